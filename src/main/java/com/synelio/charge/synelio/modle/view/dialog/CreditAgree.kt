package com.synelio.charge.synelio.modle.view.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.dylanc.longan.x
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CreditAgreeBean
import com.synelio.charge.synelio.modle.beankt.PaymentTypeBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.creditAgree
import com.synelio.charge.synelio.modle.https.getCreditPaymentType
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.Call

/**
 * 授权微信先充后付. agree is whether it is authorised already; then nothing is asked. Otherwise the
 * member's WeChat pay type is looked up, the server signs the request, and WeChat takes over; the
 * pages reload the state when the member comes back.
 */
fun changeAgreeWeiXin(agree: Boolean) {
    if (agree) return
    getCreditPaymentType(object : KNetCallback<BaseBean<PaymentTypeBean>>() {
        override fun onSuccess(call: Call, result: BaseBean<PaymentTypeBean>) {
            creditAgree(result.data.wechatPayType, 0, object : KNetCallback<BaseBean<CreditAgreeBean>>() {
                override fun onSuccess(call: Call, result: BaseBean<CreditAgreeBean>) {
                    val api = WXAPIFactory.createWXAPI(x(), "WX_APP_ID_PLACEHOLDER")
                    if (!api.isWXAppInstalled) {
                        showToast("未安装微信，无法授权")
                        return
                    }
                    api.sendReq(WXOpenBusinessView.Req().apply {
                        businessType = "wxpayScoreEnable"
                        query = result.data.creditAgreeSign
                    })
                }
            })
        }
    })
}

/**
 * 授权支付宝先充后付 from a page: pathType picks the link Alipay returns to (0 pay settings,
 * 1 gun, 2 car, 3 add car). A bean not loaded yet asks nothing.
 */
fun changeAgreeZhiFuBao(pathType: Int, bean: PaymentTypeBean?) {
    bean ?: return
    creditAgree(bean.aliPayPayType, pathType, ZhiFuBaoAgreeCallback(null))
}

/**
 * The same from a tapped view, which stays unclickable while the request runs.
 */
fun changeAgreeZhiFuBao(view: View, pathType: Int, bean: PaymentTypeBean?) {
    bean ?: return
    creditAgree(bean.aliPayPayType, pathType, ZhiFuBaoAgreeCallback(view))
}

/**
 * Hands the signed request to the Alipay app; without it the member is told.
 */
private class ZhiFuBaoAgreeCallback(view: View?) : KNetCallback<BaseBean<CreditAgreeBean>>(view) {
    override fun onSuccess(call: Call, result: BaseBean<CreditAgreeBean>) {
        view?.isClickable = true
        try {
            x().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(result.data.creditAgreeSign)))
        } catch (e: ActivityNotFoundException) {
            showToast("未安装支付宝，无法授权")
        }
    }
}
