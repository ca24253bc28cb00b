package com.libs.extend

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Distance by which setViewTouchExpand enlarges the touch area on every side, in dp.
 */
const val TOUCH_EXPAND_DP = 20

/**扩大点击区域：四周各扩大 TOUCH_EXPAND_DP，交给父 View 的 TouchDelegate*/
fun View.setViewTouchExpand() {
    val parentView = parent as? View ?: return
    // The hit rect is known only after layout, so it is read on the parent's next frame.
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        val expand = (TOUCH_EXPAND_DP * resources.displayMetrics.density).toInt()
        rect.inset(-expand, -expand)
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}
