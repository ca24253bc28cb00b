/*
 * Sets up the app-wide Net HTTP client with a base address, a direct connection, one-minute
 * connect and read timeouts, logging, the JSONConvert2 converter, a request interceptor that adds
 * device and token headers, and a global error handler. Errors thrown by JSONConvert2 reach that
 * handler. The exception type, and for client errors the status code carried in the message,
 * decides whether the user gets a toast, a log line or toLogin. toLogin posts close events for two
 * dialogs over the event bus, logs out and opens the login screen.
 */
package com.synelio.charge.synelio.modle.https

import android.view.View
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetUnknownHostException
import com.drake.net.exception.RequestParamsException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.net.utils.runMain
import com.dylanc.longan.startActivity
import com.mo.lib.http.LogInterceptor
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.utils.KLog
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.modle.andId
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.utils.LogoutUtil
import java.net.Proxy
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

fun InitNet() {
    NetConfig.init("https://app2.charge.example:9100/") {
        // Skips any system proxy, so requests connect directly.
        proxy(Proxy.NO_PROXY)
        connectTimeout(1, TimeUnit.MINUTES)
        readTimeout(1, TimeUnit.MINUTES)
        addInterceptor(LogInterceptor())
        setConverter(JSONConvert2())
        setRequestInterceptor(object : RequestInterceptor {
            override fun interceptor(request: BaseRequest) {
                // Runs before every request. deviceId is always added, but appT is set only when
                // the stored bean holds a non-empty value, so an empty token header is never sent.
                request.addHeader("deviceId", andId)
                if (!DbUtils.getBean().appT.isEmpty()) {
                    request.setHeader("appT", DbUtils.getBean().appT)
                }
            }
        })
        setErrorHandler(object : NetErrorHandler {
            override fun onError(e: Throwable) {
                when (e) {
                    is NetSocketTimeoutException -> {
                        showToast("网络连接超时，请稍后重试！")

                    }

                    is NetUnknownHostException -> {
                        showToast("当前网络已断开,请检查您的网络连接")

                    }

                    is ConvertException -> e.message?.run {
                        if (e.message!!.contains("status")) {
                            val jsonObject = try {
                                JSONObject(e.message!!)
                            } catch (ex: JSONException) {
                                return super.onError(e)
                            }
                            if (jsonObject.optInt("status") == 0) {
                                val s = jsonObject.optString("data")
                                showToast(s)
                            }
                        }
                    } ?: super.onError(e)

                    is UnknownHostException -> KLog.i("无法找到指定服务器主机,检查baseURL和path的拼写是否错误或者有空格")
                    is RequestParamsException -> e.message?.apply {
                        // The message is the HTTP status code as text, which JSONConvert2 sets for
                        // 400–499 responses. For example, a 417 response arrives here as "417" and
                        // leads to a toast and toLogin. Any code not listed here is ignored.
                        when (this) {
                            "401" -> {
                                toLogin()
                            }

                            "402" -> {
                                showToast("该账户已被冻结，请联系客服！")
                            }

                            "403" -> runMain {
                                showToast("该账户已被注销，请联系客服！")
                                toLogin()
                            }

                            "404" -> KLog.i(
                                "功能：${(e as RequestParamsException).request.method}" +
                                        "    URL：${e.request.url}" +
                                        "   报错：${e.message}    排查：检查baseURL和path的拼写是否错误、是否接口未提交服务器"
                            )

                            "405" -> KLog.i("请求被拒绝，切换POST或GET请求")
                            "416" -> runMain {
                                showToast("没有该用户会员信息,请联系客服！")
                                toLogin()
                            }
                            "417" -> runMain {
                                showToast("已在其他设备登录")
                                toLogin()
                            }
                        }
                    }

                    else -> super.onError(e)
                }
            }

            // Hands state-view errors straight to the library's default handling.
            override fun onStateError(e: Throwable, view: View) {
                super.onStateError(e, view)
            }
        })
    }
}

fun toLogin() {
    // The close events for both dialogs are posted before logout runs and before the login screen
    // starts.
    LiveEventBus.get<String>("closeUpDialog").post("closeUpDialog")
    LiveEventBus.get<String>("closeAdDialog").post("closeAdDialog")
    LogoutUtil.logOut()
    startActivity<LoginActivity>()
}
