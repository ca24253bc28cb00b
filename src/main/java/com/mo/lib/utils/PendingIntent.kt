package com.mo.lib.utils

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.os.Build

/**
 * Pending Intent Flag
 * @return Int
 */
fun getPendingIntentFlag(): Int {
    // Android 12 (S) and later require a mutability flag, so FLAG_IMMUTABLE is added to
    // FLAG_UPDATE_CURRENT there.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
    } else FLAG_UPDATE_CURRENT
}
