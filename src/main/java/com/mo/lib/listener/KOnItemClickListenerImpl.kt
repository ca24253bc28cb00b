/*
 * No-op KOnItemClickListener, letting subclasses override only the click kind they handle.
 */
package com.mo.lib.listener

import android.view.View

@Suppress("UNUSED")
open class KOnItemClickListenerImpl : KOnItemClickListener {
    override fun onItemClick(view: View, position: Int) {

    }

    override fun onItemLongClick(view: View, position: Int) {

    }


}
