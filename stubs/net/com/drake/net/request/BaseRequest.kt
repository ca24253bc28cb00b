// Stands in for drake Net's request block receiver (com.drake.net.request.BaseRequest): collects
// params, headers and a label, and makes the okhttp3.Request (GET: query string; POST: form body,
// multipart when a File param is present). n/m/V are the names the code calls param/param/tag by.
package com.drake.net.request

import com.drake.net.NetConfig
import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class BaseRequest(private val method: String, private val path: String) {

    private val builder = Request.Builder()

    /** Name/value pairs in the order given; a null value is left out. */
    private val params = ArrayList<Pair<String, Any>>()

    /** The request's label, put on the okhttp3.Request as its tag (LogInterceptor prints it). */
    var tag: Any? = null

    /** A label too; used as the tag when no tag is given. */
    var title: String? = null

    /** A label too; used as the tag when neither tag nor title is given. */
    var taskIdName: String? = null

    fun tag(tag: Any?) {
        this.tag = tag
    }

    fun V(tag: Any?) {
        this.tag = tag
    }

    fun String.V() {
        tag = this
    }

    fun param(name: String, value: String?) {
        if (value != null) params.add(name to value)
    }

    fun param(name: String, value: Number?) {
        if (value != null) params.add(name to value.toString())
    }

    fun param(name: String, value: Boolean?) {
        if (value != null) params.add(name to value.toString())
    }

    fun param(name: String, value: File?) {
        if (value != null) params.add(name to value)
    }

    fun n(name: String, value: String?) = param(name, value)

    @JvmName("nInfix")
    infix fun String.n(value: String?) = param(this, value)

    fun m(name: String, value: Number?) = param(name, value)

    fun addHeader(name: String, value: String) {
        builder.addHeader(name, value)
    }

    fun setHeader(name: String, value: String) {
        builder.header(name, value)
    }

    internal fun buildRequest(): Request {
        // A path without a scheme hangs on the host given to NetConfig.init.
        val url = (if (path.startsWith("http://", true) || path.startsWith("https://", true)) path
        else NetConfig.host + path).toHttpUrl()
        builder.tag(tag ?: title ?: taskIdName)
        builder.tag(NetTag::class.java, NetTag())
        if (method == "GET") {
            val urlBuilder = url.newBuilder()
            params.forEach { (name, value) -> urlBuilder.addQueryParameter(name, value.toString()) }
            return builder.url(urlBuilder.build()).get().build()
        }
        val body = if (params.any { it.second is File }) {
            val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            params.forEach { (name, value) ->
                if (value is File) {
                    val type = URLConnection.guessContentTypeFromName(value.name) ?: "application/octet-stream"
                    multipart.addFormDataPart(name, value.name, value.asRequestBody(type.toMediaType()))
                } else {
                    multipart.addFormDataPart(name, value.toString())
                }
            }
            multipart.build()
        } else {
            val form = FormBody.Builder()
            params.forEach { (name, value) -> form.add(name, value.toString()) }
            form.build()
        }
        return builder.url(url).method(method, body).build()
    }
}
