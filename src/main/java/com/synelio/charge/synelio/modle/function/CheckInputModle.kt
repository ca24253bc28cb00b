/*
 * Checks a phone number before registration and reports the outcome only through resultCallBack,
 * never as a return value. Empty input is rejected locally, with an optional toast and a false
 * result. Other input goes to a remote endpoint, and the callback is invoked from the network
 * callback's success or failure handler. CheckPhoneNumber also rejects any length other than 11
 * before contacting the server.
 */
package com.synelio.charge.synelio.modle.function

import com.drake.net.b
import com.libs.extend.showToast
import com.synelio.charge.synelio.modle.bean.VertifyPhoneBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import okhttp3.Call
import java.io.IOException

/**
 * 检查是否可以注册
 */
fun CheckCanRegist(phoneNum: String, isToast: Boolean = false, resultCallBack: (isCanRegist: Boolean) -> Unit) {
    // An empty number is rejected before any request is built, so the callback gets false without
    // waiting on the network.
    if (phoneNum.isEmpty()) {
        if (isToast) showToast("请输入手机号!")
        resultCallBack(false)
    } else
        b.i("https://app.ev-service.example:9100/appmobile/appv2/im/individualInfo/checkRegistration") {
            n("phoneNum", phoneNum)
        }.enqueue(object : KNetCallback<VertifyPhoneBean>() {
            override fun onFailure(call: Call, e: IOException) {
                super.onFailure(call, e)
                // A transport failure is reported as "cannot register", so the caller still
                // receives an answer.
                resultCallBack(false)
            }

            override fun onSuccess(call: Call, result: VertifyPhoneBean) {
                // The server's isData flag alone decides the result; the server message is toasted
                // whether registration is allowed or not.
                val isCanRegist = result.data.isData
                val message = result.data.message.toString()
                message.contains("注销")
                if (isToast) showToast(message)
                resultCallBack(isCanRegist)
            }
        })
}

/**
 * 检查手机号码格式
 */
fun CheckPhoneNumber(phoneNum: String, isToast: Boolean = false, resultCallBack: (isPhone: Boolean) -> Unit) {
    if (phoneNum.isEmpty()) {
        if (isToast) showToast("请输入手机号!")
        resultCallBack(false)
    } else if (phoneNum.length != 11) {
        if (isToast) showToast("手机号格式错误!")
        resultCallBack(false)
    } else {
        b.q("https://app.ev-service.example:9100//appmobile/util/check/checkPhoneNumber") {
            n("phoneNumber", phoneNum)
        }.enqueue(object : KNetCallback<Int>() {
            override fun onFailure(call: Call, e: IOException) {
                super.onFailure(call, e)
                resultCallBack(false)
            }

            override fun onSuccess(call: Call, result: Int) {
                // Only a server result of 1 counts as valid; any other integer, such as 0, is
                // treated as a format error.
                if (result == 1) {
                    resultCallBack(true)
                } else {
                    if (isToast) {
                        showToast("手机号格式错误!")
                    }
                    resultCallBack(false)
                }
            }
        })
    }
}
