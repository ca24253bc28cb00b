/*
 * Registers a receiver for the subclass's actions as soon as an instance is created. It drops any
 * broadcast that arrives too soon after the last accepted one. Accepted broadcasts are passed to
 * doWhat through HandlerUtil with an 800 delay argument, and closeBroadcast unregisters the stored
 * receiver.
 */
package com.libs.broadcastreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.libs.AppHolder
import com.libs.utils.dataUtil.date.DateUtil
import com.libs.utils.task.handlers.HandlerUtil

abstract class BaseBroadcastReceiver {
    protected abstract val actions: List<String>
    private var broadcastReceiver: BroadcastReceiver? = null

    init {
        openBroadcast()
    }

    private fun openBroadcast() {
        val filter = IntentFilter()
        for (action in actions) {
            filter.addAction(action)
        }

        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val newTime = DateUtil.getMS()
                //1秒内 就认为已经响应过了
                if (temp == 0L || newTime - temp > 1000L) {
                    // temp moves only when an event is accepted. For example, with temp at 5000,
                    // an event at 5600 is dropped and one at 6100 is accepted and sets temp to
                    // 6100.
                    temp = newTime;
                    HandlerUtil.postRunnable(Runnable {
                        this@BaseBroadcastReceiver.doWhat(
                            context,
                            intent,
                            intent.action
                        )
                    }, 800)
                }
            }
        }
        // The instance is stored so that closeBroadcast can unregister the same receiver object it
        // registered.
        this.broadcastReceiver = broadcastReceiver
        AppHolder.app().registerReceiver(broadcastReceiver, filter)
    }

    fun closeBroadcast() {
        AppHolder.app().unregisterReceiver(broadcastReceiver)
    }

    protected abstract fun doWhat(context: Context, intent: Intent, action: String?)
    private var temp : Long = 0

}
