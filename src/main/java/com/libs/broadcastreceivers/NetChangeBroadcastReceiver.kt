package com.libs.broadcastreceivers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.libs.modle.listener.receiverListener.KOnNetChangeListener

/**
 * Tells the listener the network type each time connectivity changes: -1 for no network, else the
 * ConnectivityManager type (0 mobile, 1 WIFI, ...).
 */
class NetChangeBroadcastReceiver(private val listener: KOnNetChangeListener) : BaseBroadcastReceiver() {

    // A getter, not a stored value: the base class reads it while it is being constructed.
    @Suppress("DEPRECATION")
    override val actions: List<String>
        get() = listOf(ConnectivityManager.CONNECTIVITY_ACTION)

    @Suppress("DEPRECATION")
    override fun doWhat(context: Context, intent: Intent, action: String?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        listener.onNetChange(if (info != null && info.isConnected) info.type else -1)
    }

    fun onDestroy() {
        closeBroadcast()
    }
}
