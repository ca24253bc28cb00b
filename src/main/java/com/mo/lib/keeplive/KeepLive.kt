package com.mo.lib.keeplive

import android.app.Service
import android.content.Context
import android.content.Intent
import com.mo.lib.keeplive.config.KeepLiveService

/** The keep-alive work: startWork registers the callbacks and starts LocalService. */
object KeepLive {
    var keepLiveService: KeepLiveService? = null

    fun startWork(context: Context, service: KeepLiveService) {
        keepLiveService = service
        context.startService(Intent(context, LocalService::class.java))
    }
}

/** Sticky service that tells the registered KeepLiveService it is working while it runs, and when it stops. */
class LocalService : Service() {
    override fun onBind(intent: Intent?) = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        KeepLive.keepLiveService?.onWorking()
        return START_STICKY
    }

    override fun onDestroy() {
        KeepLive.keepLiveService?.onStop()
        super.onDestroy()
    }
}
