/*
 * Asks the system LocationManager, through AppHolder's application, whether location is on.
 */
package com.libs.modle.manager

import android.content.Context
import android.location.LocationManager
import com.libs.AppHolder

/**
 * Location switches of the device.
 */
object KLocationManager {

    /**
     * 定位是否开启：GPS 或网络定位任一开启即为 true
     */
    fun isOpen(): Boolean {
        val manager = AppHolder.app().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network provider is queried only when the GPS provider is off.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
