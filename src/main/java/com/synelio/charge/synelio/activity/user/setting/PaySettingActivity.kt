/*
 * Shows whether WeChat Pay and Alipay are authorized. Each onResume fetches the credit payment
 * types behind a loading indicator. It caches the result in bean and agreeWeXin, then restyles
 * both text views. Taps hand the cached state to the authorization dialog helpers, so a tap before
 * the first response passes false and null. initView closes the screen when the int extra from
 * intentExtrasInt is nonzero.
 */
package com.synelio.charge.synelio.activity.user.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dylanc.longan.n
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.intentExtrasInt
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.databinding.ActPaySettingBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.PaymentTypeBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.getCreditPaymentType
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.synelio.charge.synelio.modle.view.dialog.changeAgreeWeiXin
import com.synelio.charge.synelio.modle.view.dialog.changeAgreeZhiFuBao
import okhttp3.Call

class PaySettingActivity : BaseActivityLd<ActPaySettingBinding>() {

    var agreeWeXin = false;
    var agreeZhiFuBao = false;
    var bean: PaymentTypeBean? = null
    override fun getTitleView(): View {
        return KTitleView2(this).setMidleText("支付设置")
    }

    override fun initData() {


        viewBinding.tvPaySettingWeixin.setClick {
            changeAgreeWeiXin(agreeWeXin)
        }
        viewBinding.tvPaySettingZhifubao.setClick {
            changeAgreeZhiFuBao(0,bean)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Any value other than 0 finishes the activity right after view setup.
        if (intentExtrasInt().value != 0) {
            finish()
        }
    }

    /**
     * Fetching here instead of once in initData refreshes both statuses every time the user comes
     * back to this screen.
     */
    override fun onResume() {
        super.onResume()
        loadingShow()
        getCreditPaymentType(object : KNetCallback<BaseBean<PaymentTypeBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<PaymentTypeBean>) {
                if (!isEmpty(result.data.msg))showToast(result.data.msg)

                bean = result.data
                // Only a status of exactly 1 counts as authorized. Alipay's flag is not kept in a
                // field, so its tap passes 0 and bean instead.
                agreeWeXin = bean!!.wechatPayStatus == 1
                initAgreeView(viewBinding.tvPaySettingWeixin,agreeWeXin)
                initAgreeView(viewBinding.tvPaySettingZhifubao,bean!!.aliPayStatus == 1)
            }

            override fun onComplete(call: Call, e: Throwable?) {
                super.onComplete(call, e)
                // onComplete receives a nullable Throwable, so hiding the loader here covers both
                // outcomes. The label is needed to reach the activity from inside the anonymous
                // callback.
                this@PaySettingActivity.loadingOver()
            }
        })
    }

    /**
     * For example, true gives grey "已授权" (authorized), and false gives blue "去授权" (go authorize).
     */
    fun initAgreeView(textView: TextView, key: Boolean) {
        with(textView) {
            setTextColor(n(if (key) "#6C6C6C" else "#0025C2"))
            text = if (key) "已授权" else "去授权"
        }
    }

}
