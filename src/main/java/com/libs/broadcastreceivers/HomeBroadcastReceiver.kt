package com.libs.broadcastreceivers

import android.content.Context
import android.content.Intent
import com.libs.modle.listener.receiverListener.KOnHomeListener

/**
 * Tells the listener when the Home key (1), the recent-apps key (2) or a long press on Home (3)
 * closes the system dialogs; other reasons are not passed on.
 */
class HomeBroadcastReceiver(private val listener: KOnHomeListener) : BaseBroadcastReceiver() {

    // A getter, not a stored value: the base class reads it while it is being constructed.
    @Suppress("DEPRECATION")
    override val actions: List<String>
        get() = listOf(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

    override fun doWhat(context: Context, intent: Intent, action: String?) {
        when (intent.getStringExtra("reason")) {
            "homekey" -> listener.onHomeTouch(1)
            "recentapps" -> listener.onHomeTouch(2)
            "assist" -> listener.onHomeTouch(3)
        }
    }

    fun onDestroy() {
        closeBroadcast()
    }
}
