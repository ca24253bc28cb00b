/*
 * Gesture listener with no behaviour, meant to be extended. onDown, onFling, onScroll and
 * onSingleTapUp return true to report the event as consumed. onLongPress and onShowPress do
 * nothing. Subclasses override only the gestures they need.
 */
package com.mo.lib.listener

import android.view.GestureDetector
import android.view.MotionEvent

@Suppress("UNUSED")
open class KOnGestureListener : GestureDetector.OnGestureListener {

    override fun onDown(motionEvent: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent,
        distanceX: Float, distanceY: Float
    ): Boolean {
        return true
    }

    override fun onLongPress(motionEvent: MotionEvent) {

    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

    override fun onShowPress(motionEvent: MotionEvent) {

    }

    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return true
    }
}
