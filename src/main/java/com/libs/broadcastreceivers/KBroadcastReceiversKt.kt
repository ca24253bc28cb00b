/*
 * Holds the action string that GpsActions wraps in a list for location provider change broadcasts.
 */
@file:JvmName("KBroadcastReceiversKt")

package com.libs.broadcastreceivers

val GPS_ACTION = "android.location.PROVIDERS_CHANGED"
