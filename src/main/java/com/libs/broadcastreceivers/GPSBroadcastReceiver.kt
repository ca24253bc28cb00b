package com.libs.broadcastreceivers

import android.content.Context
import android.content.Intent
import com.libs.modle.listener.receiverListener.KOnGpsChangeListener
import com.libs.modle.manager.KLocationManager

/**
 * Tells the listener whether location is on each time a location provider is switched.
 */
class GPSBroadcastReceiver(private val listener: KOnGpsChangeListener) : BaseBroadcastReceiver() {

    // A getter, not a stored value: the base class reads it while it is being constructed.
    override val actions: List<String>
        get() = GpsActions

    override fun doWhat(context: Context, intent: Intent, action: String?) {
        listener.onGpsStatusChange(KLocationManager.isOpen())
    }

    fun onDestroy() {
        closeBroadcast()
    }
}
