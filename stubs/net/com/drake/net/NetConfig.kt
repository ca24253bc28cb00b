// Stands in for drake Net's NetConfig (com.drake.net.NetConfig): the host relative paths hang on,
// the OkHttp client every request goes through, its converter, request interceptor and error
// handler, and the Application.
package com.drake.net

import android.app.Application
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.okhttp.NetInterceptor
import okhttp3.OkHttpClient

object NetConfig {

    internal var host: String = ""

    /**
     * The running Application, read from the process's ActivityThread the first time it is needed.
     */
    val app: Application by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }

    internal var okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(NetInterceptor).build()

    internal var converter: NetConverter = NetConverter

    internal var requestInterceptor: RequestInterceptor? = null

    internal var netErrorHandler: NetErrorHandler = object : NetErrorHandler {}

    /**
     * Builds the client: NetInterceptor first (server setting, timeout and unknown-host exceptions),
     * then whatever config adds; config's setConverter/setRequestInterceptor/setErrorHandler set
     * the values above.
     */
    fun init(host: String, config: OkHttpClient.Builder.() -> Unit) {
        this.host = host
        okHttpClient = OkHttpClient.Builder().addInterceptor(NetInterceptor).apply(config).build()
    }

    fun errorHandler(): NetErrorHandler = netErrorHandler
}
