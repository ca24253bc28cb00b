/*
 * Click listener base that forwards a click to onNoDoubleClick only when more than 1000 ms have
 * passed since the last forwarded click.
 */
package com.mo.lib.listener

import android.view.View
import java.util.Calendar

/**
 * 防止重复点击：距上次响应的点击不足 MIN_CLICK_DELAY_TIME 毫秒的点击被忽略
 */
abstract class KNoDoubleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().timeInMillis
        // Dropped clicks leave lastClickTime unchanged: after a forwarded click at 1000 ms, one at
        // 1800 ms is dropped and one at 2001 ms passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onNoDoubleClick(v)
        }
    }

    protected abstract fun onNoDoubleClick(v: View?)

    companion object {
        private const val MIN_CLICK_DELAY_TIME = 1000
    }
}
