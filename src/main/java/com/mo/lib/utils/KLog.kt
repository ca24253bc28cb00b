package com.mo.lib.utils

import android.util.Log

/**
 * The library's log: every message goes to logcat under one tag, info or error level.
 */
object KLog {
    private const val TAG = "KLog"

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
