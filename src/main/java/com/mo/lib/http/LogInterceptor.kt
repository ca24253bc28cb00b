/*
 * OkHttp interceptor that builds one multi-line log entry per call and writes it with Log.i under
 * the tag x_log. Before proceeding it records the tag, URL, method, headers (newlines turned into
 * tabs) and body text (& turned into tabs). After proceeding it adds the status code, elapsed time
 * and full response body. The response is returned unchanged.
 */
package com.mo.lib.http

import android.util.Log
import com.mo.lib.utils.time.formatTime
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

internal val UTF8 = Charset.forName("UTF-8")

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        val sp = StringBuilder()
        sp.append("   ")

        // Wall-clock milliseconds; subtracted after proceed to get the duration passed to
        // formatTime.
        val startNs = System.currentTimeMillis()
        sp.append("\n发送请求-->>")
        val tag: Any? = request.tag()
        if (tag != null)
            sp.append("\ntag         ：" + tag)
        sp.append("\nurl          ：" + request.url)
        sp.append("\nmethod：" + request.method)
        sp.append("\nheaders：${request.headers.toString().replace("\n", "\t")}")

        // Writes the request body into a throwaway buffer to read it as text; the charset is UTF8
        // unless the content type names another.
        var requestStartMessage: String? = if (body != null) {
            val buffer = Buffer()
            body.writeTo(buffer)
            var charset: Charset? = UTF8
            val contentType = body.contentType()
            if (contentType != null) {
                charset = contentType.charset(UTF8)
            }
            buffer.readString(charset!!)
        } else {
            null
        }
        requestStartMessage?.let {
            sp.append("\nparam   ：" + it.replace("&", "\t"))
        }
        val response = chain.proceed(request)
        val responseBody = response.body
        var bodyString: String? = null
        if (responseBody != null) {
            val source = responseBody.source()
            source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            var charset: Charset? = UTF8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8)
                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()
                }

            }
            // Reads from a clone so the buffered bytes stay in the source and the caller can still
            // consume the body. The charset stays UTF8 when the content type is missing or its
            // charset is unsupported.
            bodyString = buffer.clone().readString(charset!!)
        }
        sp.append("\n收到响应-->>")
        sp.append("\n收到响应-->>" + response.code)
        sp.append("\n耗        时：" + formatTime((System.currentTimeMillis() - startNs)))
        sp.append("\n响应结果：$bodyString")

        sp.append("\n ____")
        var logStr = sp.toString()
        Log.i("x_log", logStr)
        return response
    }
}
