package com.mo.lib.keeplive.config

/**
 * Callbacks of the keep-alive service: it is working, or it has stopped.
 */
interface KeepLiveService {
    fun onWorking()

    fun onStop()
}
