/*
 * Listens for system time broadcasts and hands each one to its optional callback. Creating an
 * instance registers it with the given context at once, so delivery starts on construction, and
 * onReceive then picks the callback by action.
 */
package com.mo.lib.broadcasteceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.mo.lib.utils.KLog

/**
 * 监听 时间相关 广播
 */
class TimerBroadCast(
    context: Context,
    private val timeTick: (() -> Unit)? = null,
    private val timeZoneChange: (() -> Unit)? = null,
    private val timeChange: (() -> Unit)? = null
) : BroadcastReceiver() {

    init {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK);//每分钟发出一次
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);//时区更改时发出
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);//时间被设置时发出


        // Because registration happens in init, the caller must unregister this instance with the
        // same context to stop the callbacks.
        context.registerReceiver(this, intentFilter);
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or an action not listed here, matches no branch and is ignored.
        when (intent?.action) {
            Intent.ACTION_TIME_TICK -> {
                KLog.i("又过去了一分钟");
                timeTick?.invoke()
            }
            Intent.ACTION_TIMEZONE_CHANGED -> {
                KLog.i("系统时区变化了");
                timeZoneChange?.invoke()
            }
            Intent.ACTION_TIME_CHANGED -> {
                KLog.i("系统时间设置发生变化");
                timeChange?.invoke()
            }
        }
    }
}
