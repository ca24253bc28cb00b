/*
 * Adapts a lambda to a BroadcastReceiver: each received intent, possibly null, is handed to it and
 * the context is dropped.
 */
package com.mo.lib.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 广播
 */
class BaseReceiver constructor(private val onRecevive: (intent: Intent?)->Unit
) : BroadcastReceiver() {

    private var temp : Long = 0

    override fun onReceive(context: Context?, intent: Intent?) {
        onRecevive(intent)
    }
}
