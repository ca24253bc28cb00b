// Stands in for drake Net (com.drake.net.Net): builds OkHttp requests from a block and returns the
// okhttp3.Call of the client made by NetConfig.init. i/q and a are the names the code calls get/post
// and the instance by.
package com.drake.net

import com.drake.net.request.BaseRequest
import com.drake.net.request.requestKey
import okhttp3.Call

object Net {

    val a: Net
        get() = this

    fun get(path: String, block: BaseRequest.() -> Unit): Call = newCall("GET", path, block)

    fun post(path: String, block: BaseRequest.() -> Unit): Call = newCall("POST", path, block)

    fun i(path: String, block: BaseRequest.() -> Unit): Call = get(path, block)

    fun i(net: Net, path: String, block: BaseRequest.() -> Unit): Call = net.get(path, block)

    fun q(path: String, block: BaseRequest.() -> Unit): Call = post(path, block)

    fun q(net: Net, path: String, block: BaseRequest.() -> Unit): Call = net.post(path, block)

    /**
     * Cancels the queued and running calls whose request carries this key (see requestKey()).
     */
    fun cancel(key: Any?) {
        val dispatcher = NetConfig.okHttpClient.dispatcher
        (dispatcher.queuedCalls() + dispatcher.runningCalls())
            .filter { it.request().requestKey() == key }
            .forEach { it.cancel() }
    }

    private fun newCall(method: String, path: String, block: BaseRequest.() -> Unit): Call {
        val request = BaseRequest(method, path)
        request.block()
        // The interceptor runs after the block, so its setHeader replaces a header the block set.
        NetConfig.requestInterceptor?.interceptor(request)
        return NetCall(NetConfig.okHttpClient.newCall(request.buildRequest()))
    }
}
