/*
 * A TextView that always reports itself as focused, so a marquee ellipsize on it keeps scrolling
 * without real focus. Focus losses, for both the view and its window, are swallowed, and only
 * focus gains reach the superclass.
 */
package com.synelio.charge.synelio.modle.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 跑马灯效果的TextView
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppCompatTextView(context, attrs) {

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect)
        }
    }

    override fun onWindowFocusChanged(focused: Boolean) { // 忽略失去焦点，保持滚动
        if (focused)
            super.onWindowFocusChanged(focused)
    }

    override fun isFocused(): Boolean {
        return true
    }
}
