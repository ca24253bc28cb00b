/*
 * Callback contract for clicks and long clicks on an item at a given position.
 */
package com.mo.lib.listener

import android.view.View

@Suppress("UNUSED")
interface KOnItemClickListener {
    fun onItemClick(view: View, position: Int)

    fun onItemLongClick(view: View, position: Int)
}
