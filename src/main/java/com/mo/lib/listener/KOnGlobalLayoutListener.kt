/*
 * On each global layout pass, compares the root view height with the bottom of the window's
 * visible frame. From that difference it tells the optional listener whether the soft keyboard is
 * shown or hidden.
 */
package com.mo.lib.listener

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

@Suppress("UNUSED")
open class KOnGlobalLayoutListener(
    private val mContainer: View,
    private val mOnChangerListener: KOnKeybordChangeListener?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Nothing happens without a listener; otherwise one callback fires on every layout pass,
        // even when nothing changed.
        mOnChangerListener?.let { Listener ->
            val alertDialogRect = Rect()
            mContainer.getWindowVisibleDisplayFrame(alertDialogRect)
            // 根视图高度与可见区域底部相差超过200视为软键盘弹出
            if (mContainer.rootView.height - alertDialogRect.bottom > 200) {
                // For example, root height 2000 px with visible bottom 1200 px gives 800 > 200.
                Listener.onKeyboardShow()
            } else {
                Listener.onKeyboardHidden()
            }
        }
    }
}
