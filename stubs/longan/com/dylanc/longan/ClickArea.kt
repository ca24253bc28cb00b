// Stand-in for Longan (com.dylanc.longan): a larger touch area for a small view.
package com.dylanc.longan

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** Widens the touch area of this view by [px] on each side, through a TouchDelegate on its parent. */
fun View.x(px: Int) {
    val parentView = parent as? View ?: return
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        rect.inset(-px, -px)
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}
