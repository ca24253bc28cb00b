/*
 * Records per-phase timings and request details of OkHttp calls as text. OkHttp invokes each
 * *Start callback, which stores System.nanoTime() in its own field. The matching *End or *Failed
 * callback then appends the time elapsed since that field to the shared builder. callStart also
 * appends the tag, URL, method, headers and encoded body of the request. The accumulated text is
 * printed to Logcat only from callFailed; on other paths it stays in builder, where callers can
 * read it.
 */
package com.mo.lib.http

import android.util.Log
import com.mo.lib.utils.KLog
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.nio.charset.Charset
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 *   okHttp 请求时间监听
 */
class OkHttpEventListener : EventListener() {
    /**
     * Public text sink that every callback appends to; nothing in this class clears it, so one
     * instance used for several calls keeps concatenating their records.
     */
    val builder = StringBuilder()

    /**
     * Each timestamp stays 0 until its start callback runs and is overwritten by every later
     * start, so an end callback measures from the most recent matching start.
     */
    private var mCallStartTime: Long = 0
    private var mDnsStartTime: Long = 0
    private var mConnectStartTime: Long = 0
    private var mSecureConnectStartTime: Long = 0
    private var mConnectionStartTime: Long = 0
    private var mRequestHeadersStartTime: Long = 0
    private var mRequestBodyStartTime: Long = 0

    private var mResponseHeadersStartTime: Long = 0
    private var mResponseBodyStartTime: Long = 0

    /**
     * Divides the nanoseconds elapsed since time by 1e9 as a Double and appends 秒: 1,500,000,000
     * ns gives "1.5秒", while 500,000 ns gives "5.0E-4秒" because Double.toString uses exponent form
     * below 0.001.
     */
    private fun getTimeLong(time: Long): String {
        return ((System.nanoTime() - time) / 1e9).toString() + "秒"
    }

    /**
     * Same seconds arithmetic as getTimeLong, but the result goes straight to KLog.i with name
     * inside the fixed prefix instead of into builder.
     */
    private fun logMethod(name: String, start: Long) {
        val nowNs = System.nanoTime()
        KLog.i("OkHttpOptimizeActivity" + name + "方法 耗时：" + (nowNs - start) / 1e9 + "秒")
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        builder.append("\ncall耗时：" + getTimeLong(mCallStartTime))
    }

    /**
     * Appends the elapsed time since callStart and both exception messages, then prints the whole
     * builder to Logcat under the x_log tag.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        builder.append("\ncallFailed耗时：" + getTimeLong(mCallStartTime))
        builder.append("\nioe     ：" + ioe.message + "  " + ioe.localizedMessage)

        Log.i("x_log", builder.toString())
    }

    /**
     * The call clock is set first, so callEnd and callFailed measure the whole call from this
     * point.
     */
    override fun callStart(call: Call) {
        super.callStart(call)
        mCallStartTime = System.nanoTime()
        builder.append("   ")
        builder.append("\n发送请求-->>")
        builder.append("\ntag         ：" + call.request().tag())
        builder.append("\nurl          ：" + call.request().url)
        builder.append("\nmethod：" + call.request().method)
        // Headers.toString() puts one header per line; newlines become tabs so all headers stay on
        // a single line of the record.
        builder.append("\nheaders：" + call.request().headers.toString().replace("\n", "\t"))

        // The body is serialized into a fresh okio Buffer with writeTo and read back as text; a
        // request without a body adds no param line.
        val content = call.request().body

        var body: String? = null
        if (content != null) {
            val buffer = Buffer()
            content.writeTo(buffer)
            var charset: Charset = UTF8
            val contentType = content.contentType()
            if (contentType != null) {
                // Takes the charset from the body's content type, with UTF8 passed as the
                // fallback.
                charset = contentType.charset(UTF8)!!
            }
            body = buffer.readString(charset)
        }
        if (body != null) {
            // Ampersands become tabs, so a form body a=1&b=2 is shown as a=1, tab, b=2.
            builder.append("\nparam：" + body.replace("&", "\t"))
        }
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        builder.append("\nconnect耗时：" + getTimeLong(mConnectStartTime))
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        builder.append("\nconnect失败耗时：" + getTimeLong(mConnectStartTime))
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        mConnectStartTime = System.nanoTime()
    }


    /**
     * connectionReleased measures from this point, so its figure covers the whole time the call
     * held the connection rather than the time to open it.
     */
    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        mConnectionStartTime = System.nanoTime()
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        builder.append("\nconnectionReleased耗时：" + getTimeLong(mConnectionStartTime))
    }


    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        builder.append("\ndns耗时：" + getTimeLong(mDnsStartTime))
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        mDnsStartTime = System.nanoTime()
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        builder.append("\nrequestBody耗时：" + getTimeLong(mRequestBodyStartTime))
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        mRequestBodyStartTime = System.nanoTime()
    }


    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        builder.append("\nrequestHeaders耗时：" + getTimeLong(mRequestHeadersStartTime))
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        mRequestHeadersStartTime = System.nanoTime()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        builder.append("\nresponseBody耗时：" + getTimeLong(mResponseBodyStartTime))

    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        mResponseBodyStartTime = System.nanoTime()

    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        builder.append("\nresponseHeaders耗时：" + getTimeLong(mResponseHeadersStartTime))

    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        mResponseHeadersStartTime = System.nanoTime()

    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        builder.append("\nTLS耗时：" + getTimeLong(mSecureConnectStartTime))
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        mSecureConnectStartTime = System.nanoTime()
    }

}
