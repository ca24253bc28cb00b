@file:JvmName("BaseBroadcastReceiverKt")

package com.libs.broadcastreceivers

//各种receiver的实现点

val GpsActions = arrayListOf<String>(GPS_ACTION)
