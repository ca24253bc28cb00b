/*
 * Drags a window-manager view with the finger: each move adds the change in screen position since
 * the last event to wl and applies it through windowManager, and onTouch returns false, so the
 * event is not consumed.
 */
package com.mo.lib.utils.suspension.utils

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * @class describe: 跟随手指滑动
 */
class ItemViewTouchListener(val wl: WindowManager.LayoutParams, val windowManager: WindowManager) :
    View.OnTouchListener {
    private var x = 0
    private var y = 0
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                x = motionEvent.rawX.toInt()
                y = motionEvent.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val nowX = motionEvent.rawX.toInt()
                val nowY = motionEvent.rawY.toInt()
                // The deltas come from raw screen coordinates and the anchor then moves to the new
                // point, so a move from 100 to 130 shifts wl.x by 30.
                val movedX = nowX - x
                val movedY = nowY - y
                x = nowX
                y = nowY
                wl.x = wl.x + movedX
                wl.y = wl.y + movedY
                windowManager?.updateViewLayout(view, wl)
            }

            else -> {}
        }
        return false
    }
}
