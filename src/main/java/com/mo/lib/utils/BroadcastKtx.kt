/*
 * Registers a receiver for a list of actions through one IntentFilter, and unregisters it; a null
 * context or receiver turns either call into a no-op.
 */
package com.mo.lib.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

object BroadcastKtx {
    /**
     * 注册广播
     */
    fun registerBroadcast(context: Context?, receiver: BroadcastReceiver?, vararg action: String) {
        if (context == null || receiver == null) return

        val intentFilter = IntentFilter()
        action.forEach {
            intentFilter.addAction(it)
        }
        // With no actions given, the filter matches no broadcast.
        context.registerReceiver(receiver, intentFilter)
    }

    /**
     * 反注册广播
     */
    fun unregisterBroadcast(context: Context?, receiver: BroadcastReceiver?) {
        if (context == null || receiver == null) return
        context.unregisterReceiver(receiver)
    }
}
