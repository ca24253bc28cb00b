/*
 * Gives a View two ways to limit repeated clicks. setClick hands the interval, unit and block to
 * ThrottleClickListener. setClickLock turns the view's clickable flag off for the interval after
 * each click, and also right after it is installed.
 */
@file:JvmName("ClickExtendKt")

package com.libs.extend

import android.view.View
import com.mo.lib.utils.ThrottleClickListener
import java.util.concurrent.TimeUnit

const val CLICK_INTERVAL_TIME = 1000L

/**
 * 扩展函数实现指定时间内的单次点击，默认1秒
 *  @param interval kotlin.Long
 */
//注意此时的this:不再是Activify 或者 Fragment了，而是具体Button，TextView等实现类的一个实例(也就自带他们自己的-->后面就不需要再写what?.doWhat())
fun View.setClick(
    interval: Long = CLICK_INTERVAL_TIME,//间隔
    unit: TimeUnit = TimeUnit.MILLISECONDS,//单位
    block: View.() -> Unit//点击回调
) {
    setOnClickListener(ThrottleClickListener(interval, unit, block))
}
//点击后先锁定，interval时间后恢复可点击
fun View.setClickLock(
        interval: Long = CLICK_INTERVAL_TIME,//间隔
        unit: TimeUnit = TimeUnit.MILLISECONDS,//单位
        block: View.() -> Unit//点击回调
) {
    setOnClickListener {
        isClickable = false
        // The interval is converted with the given unit, so interval 2 with TimeUnit.SECONDS
        // re-enables the view after 2000 ms. The lock is set before block runs, so a fast second
        // tap is already refused.
        postDelayed({ isClickable = true }, unit.toMillis(interval))
        block.invoke(it)
    }
    // setOnClickListener 会把 View 重新设为可点击，因此在其后锁定
    isClickable = false
    postDelayed({ isClickable = true }, unit.toMillis(interval))
}
