/*
 * Click listener that drops clicks arriving within the interval of the last accepted one, without
 * restarting the window for dropped clicks.
 */
package com.mo.lib.utils

import android.os.SystemClock
import android.view.View

import java.util.concurrent.TimeUnit

/**
 * 点击事件的监听，可以设置监听间隔时间
 *
 * interval 时间间隔，默认600毫秒
 */
class ThrottleClickListener constructor(
    private val interval: Long = 600,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS,
    private var block: (v: View) -> Unit
) : View.OnClickListener {

    //记录上次点击事件的时间
    private var lastTime = 0L

    override fun onClick(v: View) {
        val currentTime: Long = SystemClock.elapsedRealtime()
        //判断是否重复点击
        if (currentTime - lastTime > unit.toMillis(interval)) {
            lastTime = currentTime
            block(v)
        }
    }
}
