package com.libs.modle.listener.receiverListener

/**
 * GPS switched on or off (GPSBroadcastReceiver).
 */
interface KOnGpsChangeListener {
    fun onGpsStatusChange(isOpen: Boolean?)
}
