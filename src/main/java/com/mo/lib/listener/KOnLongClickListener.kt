/*
 * Long-click listener that does nothing and returns false, leaving the long click unconsumed.
 */
package com.mo.lib.listener

import android.view.View

/**
 * View长按事件监听
 */
@Suppress("UNUSED")
class KOnLongClickListener : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        return false
    }

}
