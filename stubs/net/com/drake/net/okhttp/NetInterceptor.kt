// Stands in for drake Net's client-side handling in the Net OkHttp client: the server setting and
// the Net exceptions for timeouts and unknown hosts.
package com.drake.net.okhttp

import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetUnknownHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

internal object NetInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The server setting: with the system property synelio.server (e.g. http://127.0.0.1:40123)
        // every request goes to that scheme, host and port; path (double slashes included) and
        // query stay as they are.
        val server = System.getProperty("synelio.server")
        if (!server.isNullOrEmpty()) {
            val target = server.toHttpUrl()
            val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
            request = request.newBuilder().url(url).build()
        }
        try {
            return chain.proceed(request)
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e: UnknownHostException) {
            throw NetUnknownHostException(request, e.message, e)
        }
    }
}
