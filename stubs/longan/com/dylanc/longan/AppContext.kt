// Stand-in for Longan (com.dylanc.longan): the application, the main-thread handler and the
// network check.
package com.dylanc.longan

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper

/** Set by [ActivityStackInitializer] when the process starts. */
lateinit var application: Application
    internal set

/** [application]. */
fun e(): Application = application

private val mainThreadHandler by lazy { Handler(Looper.getMainLooper()) }

/** A handler on the main thread. */
fun c(): Handler = mainThreadHandler

/** Whether the active network is connected. */
@Suppress("DEPRECATION")
fun d(): Boolean {
    val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}
