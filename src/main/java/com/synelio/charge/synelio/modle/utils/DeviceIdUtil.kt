package com.synelio.charge.synelio.modle.utils

import android.annotation.SuppressLint
import android.provider.Settings
import com.dylanc.longan.application

/**
 * The device's id for the server: Android's ANDROID_ID of this app on this device ("" when the
 * system gives none).
 */
object DeviceIdUtil {

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
