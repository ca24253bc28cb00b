// Stands in for drake Net's call: the okhttp3.Call that Net.get/post return. Before enqueueing it
// gives a NetCallback its onStart on the main thread.
package com.drake.net

import com.drake.net.interfaces.NetCallback
import com.drake.net.utils.runMain
import okhttp3.Call
import okhttp3.Callback

internal class NetCall(private val call: Call) : Call by call {

    override fun enqueue(responseCallback: Callback) {
        if (responseCallback is NetCallback<*>) {
            val request = call.request()
            // Posted before the call starts, so onStart reaches the main thread ahead of any result.
            runMain { responseCallback.onStart(request) }
        }
        call.enqueue(responseCallback)
    }
}
