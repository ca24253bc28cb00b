/*
 * Defines broadcast action strings and extension helpers for registering receivers and decoding
 * received intents. A caller registers through registerBroadcast or one of the Screen, Gps, Net or
 * Home helpers, which wrap its lambda in a BaseReceiver and route through BroadcastKtx. It then
 * passes each received intent to the matching Intent listener, which checks the action and turns
 * it into a Boolean or an Int code. The returned receiver must be kept and passed to
 * unregisterBroadcast with the same context.
 */
package com.mo.lib.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dylanc.longan.d
import com.dylanc.longan.e

const val ACTION_SCREEN_ON = "android.intent.action.SCREEN_ON"
const val ACTION_SCREEN_OFF = "android.intent.action.SCREEN_OFF"
const val ACTION_USER_PRESENT = "android.intent.action.USER_PRESENT"

const val ACTION_NET_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"

const val ACTION_GPS = "android.location.PROVIDERS_CHANGED"

const val ACTION_HOME = "android.intent.action.CLOSE_SYSTEM_DIALOGS"

/****** BroadcastReceiver 扩展 ******/
/**
 * GPS 监听
 */
fun Intent.onGspChangeListener(onGspChange: (isOpen: Boolean)->Unit = {}){
    if (this.action == ACTION_GPS){
        val locationManager = ContextCompat.getSystemService(e(), LocationManager::class.java)
        // Reads the GPS provider state at the moment of the broadcast; a missing LocationManager
        // reports false.
        onGspChange(locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false)
    }
}

/**
 * Home
 */
fun Intent.onHomeTouchListener(onSysTouch: (type: Int)->Unit = {}){
    if (this.action == ACTION_HOME) {
        val reason = this.getStringExtra("reason")
        reason?.let {
            // Maps the reason extra to codes: homekey gives 1, recentapps 2 and assist 3; any
            // other reason, or none, calls nothing.
            when(it) {
                "homekey" -> onSysTouch(1)
                "recentapps" -> onSysTouch(2)
                "assist" -> onSysTouch(3)
            }
        }
    }
}
/**
 * 网络监听
 */
fun Intent.onNetChangeListener(onNetChange: (isConnect: Boolean)->Unit = {}){
    if (this.action == ACTION_NET_CHANGE){
        onNetChange(d())
    }
}

/**
 * 屏幕监听
 */
fun Intent.onScreenListener(onScreenChange: (type: Int)->Unit = {}){
    // Codes: screen on is 1, screen off is 2 and user present (unlocked) is 3; other actions are
    // ignored.
    when(this.action) {
        ACTION_SCREEN_ON -> { onScreenChange(1) }
        ACTION_SCREEN_OFF -> { onScreenChange(2) }
        ACTION_USER_PRESENT -> { onScreenChange(3) }
    }
}

/**
 * 注册广播
 */
fun Context?.registerBroadcast(receiver: BroadcastReceiver?, vararg action: String) {
    BroadcastKtx.registerBroadcast(this, receiver, *action)
}

/**
 * Returns the new receiver so the caller can unregister it later.
 */
fun Context.registerBroadcast(action: Array<String>, onRecevive: (intent: Intent?) -> Unit = {}): BaseReceiver {
    val baseReceiver = BaseReceiver(onRecevive)
    registerBroadcast(baseReceiver, *action)
    return baseReceiver
}

fun Context.registerBroadcastScreen(onRecevive: (intent: Intent?) -> Unit = {}): BaseReceiver? {
    return registerBroadcast(
        arrayOf(ACTION_SCREEN_ON, ACTION_SCREEN_OFF, ACTION_USER_PRESENT),
        onRecevive
    )
}

fun Context.registerBroadcastGps(onRecevive: (intent: Intent?) -> Unit = {}): BaseReceiver? {
    return registerBroadcast(arrayOf(ACTION_GPS), onRecevive)
}

fun Context.registerBroadcastNet(onRecevive: (intent: Intent?) -> Unit = {}): BaseReceiver? {
    return registerBroadcast(arrayOf(ACTION_NET_CHANGE), onRecevive)
}

fun Context.registerBroadcastHome(onRecevive: (intent: Intent?) -> Unit = {}): BaseReceiver? {
    return registerBroadcast(arrayOf(ACTION_HOME), onRecevive)
}

/**
 * 反注册广播
 */
fun Context?.unregisterBroadcast(receiver: BroadcastReceiver?) {
    BroadcastKtx.unregisterBroadcast(this, receiver)
}

/**
 * Fragment 扩展：注册广播
 */
fun Fragment?.registerBroadcast(receiver: BroadcastReceiver?, vararg action: String) {
    // A fragment that is null or not attached has no context, so nothing is registered.
    BroadcastKtx.registerBroadcast(this?.context, receiver, *action)
}

/**
 * Fragment 扩展：反注册广播
 */
fun Fragment?.unregisterBroadcast(receiver: BroadcastReceiver?) {
    BroadcastKtx.unregisterBroadcast(this?.context, receiver)
}
