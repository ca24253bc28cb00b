package com.libs.broadcastreceivers

import android.content.Context
import android.content.Intent
import com.libs.modle.listener.receiverListener.KOnLockScreenListener

/**
 * Tells the listener when the screen goes on (true) or off (false).
 */
class LockScreenBroadcastReceiver(private val listener: KOnLockScreenListener) : BaseBroadcastReceiver() {

    // A getter, not a stored value: the base class reads it while it is being constructed.
    override val actions: List<String>
        get() = listOf(Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF)

    override fun doWhat(context: Context, intent: Intent, action: String?) {
        when (action) {
            Intent.ACTION_SCREEN_ON -> listener.onScreenChange(true)
            Intent.ACTION_SCREEN_OFF -> listener.onScreenChange(false)
        }
    }

    fun onDestroy() {
        closeBroadcast()
    }
}
