package com.synelio.charge.synelio.modle.pay

import android.app.Activity
import com.mo.lib.utils.showToast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay through the WeChat SDK: the order the server prepared is handed to the WeChat app,
 * which later reports the result to WXPayEntryActivity. Without the WeChat app nothing is sent and
 * the user is told so.
 */
object WxPayUtil {

    @JvmStatic
    fun payModle(
        activity: Activity,
        fee: Int,
        appIdRegister: String,
        appId: String?,
        partnerId: String?,
        prepayId: String?,
        nonceStr: String?,
        timeStamp: String?,
        packageValue: String?,
        sign: String?
    ) {
        val api = WXAPIFactory.createWXAPI(activity, appIdRegister)
        if (!api.isWXAppInstalled) {
            showToast("未安装微信，无法使用微信支付")
            return
        }
        api.registerApp(appIdRegister)
        val request = PayReq()
        request.appId = appId
        request.partnerId = partnerId
        request.prepayId = prepayId
        request.nonceStr = nonceStr
        request.timeStamp = timeStamp
        request.packageValue = packageValue
        request.sign = sign
        api.sendReq(request)
    }
}
