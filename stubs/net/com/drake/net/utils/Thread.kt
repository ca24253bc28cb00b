// Stands in for drake Net's main-thread helpers (com.drake.net.utils): runMain, runOnMain, and b,
// the name the code calls runMain by.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs block now when on the main thread, else posts it to the main Looper.
 */
fun runMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

fun runOnMain(block: () -> Unit) = runMain(block)

fun b(block: () -> Unit) = runMain(block)
