/*
 * Click listener whose onClick does nothing for any view.
 */
package com.mo.lib.listener

import android.view.View

/**
 * View点击事件监听
 */
@Suppress("UNUSED")
class KOnClickListener : View.OnClickListener {
    override fun onClick(view: View) {

    }
}
