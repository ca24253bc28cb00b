@file:JvmName("UMengKt")

package com.synelio.charge.synelio.umeng

import android.content.Context
import com.mo.lib.utils.KLog
import com.synelio.charge.synelio.umeng.push.TPushIntentService
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

/**
 * The device token the push server handed out at the last registration in this process ("" before).
 */
private var deviceToken = ""

/**
 * Starts Umeng for the app: the common SDK with the app's key and channel, and push, whose
 * notifications are shown by TPushIntentService. The device token comes back asynchronously.
 */
fun initUm(from: Context) {
    val context = from.applicationContext
    UMConfigure.init(
        context,
        ConstantsUmeng.APP_KEY,
        ConstantsUmeng.CHANNEL,
        UMConfigure.DEVICE_TYPE_PHONE,
        ConstantsUmeng.MESSAGE_SECRET
    )
    val pushAgent = PushAgent.getInstance(context)
    pushAgent.setPushIntentServiceClass(TPushIntentService::class.java)
    pushAgent.register(object : IUmengRegisterCallback {
        override fun onSuccess(token: String?) {
            KLog.i("umeng device token: $token")
            deviceToken = token ?: ""
        }

        override fun onFailure(code: String?, message: String?) {
            KLog.e("umeng register failed: $code $message")
        }
    })
}

fun getDeviceToken(): String = deviceToken
