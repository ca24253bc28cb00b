/*
 * Receives WeChat Pay results and shows a recharge result panel. initData registers this activity
 * as the SDK event handler for the launching intent. If a RechargeResultBean extra is present,
 * initData also fills the panel from it. onNewIntent hides the panel and passes the new intent to
 * the same API. onResp reacts only to pay responses: on success it either toasts and closes, or
 * shows the panel with MyApplication.wxPayMoney, and every other result closes the screen.
 */
package com.synelio.charge.synelio.wxapi

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.dylanc.longan.f
import com.dylanc.longan.k
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.synelio.charge.synelio.activity.wallet.RechargeActivity
import com.synelio.charge.synelio.databinding.ActivityRechargeResultBinding
import com.synelio.charge.synelio.modle.MyApplication
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.RechargeResultBean

class WXPayEntryActivity : BaseActivityLd<ActivityRechargeResultBinding>(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    @SuppressLint("SetTextI18n")
    override fun initData() {
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        // handleIntent reports results back to this activity through onReq and onResp.
        api?.handleIntent(intent, this)
        viewBinding.tvRechargeResultOk.setClick {
            f(RechargeActivity::class.java)
            finish()
        }
      // The panel is filled only when the extra is present; otherwise its contents come from
      // onResp.
      val mm= k<RechargeResultBean>("extra").value
       mm?.let {
           viewBinding.lLayoutBg.visibility = View.VISIBLE
           viewBinding.tvRechargeResultTips.text = it.result
           viewBinding.tvRechargeResultMoney.text = it.money
           viewBinding.tvRechargeResultChannal.text = it.payModle
           // The order and time rows are hidden when the channel label is the Alipay one.
           viewBinding.llRechargeResultOrder.isVisible = it.payModle != "支付宝"
           viewBinding.llRechargeResultTime.isVisible = it.payModle != "支付宝"
           viewBinding.tvRechargeResultTime.text = it.time
           viewBinding.tvRechargeResultOrder.text = it.orderCode
       }
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Hiding the panel first keeps earlier contents off screen until onResp decides what to
        // show.
        viewBinding.lLayoutBg.visibility = View.GONE
        api?.handleIntent(intent, this)
    }
    /**
     * Incoming requests are ignored; only responses are handled.
     */
    override fun onReq(req: BaseReq) {
    }
    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Under the SDK's codes, 0 means success, -1 means failure and -2 means the user
            // cancelled.
            when(baseResp.errCode){
                0->{
                        f(RechargeActivity::class.java)
                        // With no stored amount the screen closes after a toast. Otherwise it
                        // stays open showing the amount, with the order and time rows hidden,
                        // until the OK button closes it.
                        if (isEmpty(MyApplication.wxPayMoney)) {
                            showToast("支付成功")
                            finish()
                        } else {
                            viewBinding.lLayoutBg.visibility = View.VISIBLE
                            viewBinding.tvRechargeResultTips.text = "充值成功"
                            viewBinding.tvRechargeResultMoney.text = MyApplication.wxPayMoney
                            viewBinding.tvRechargeResultChannal.text = "微信"
                            viewBinding.llRechargeResultOrder.visibility = View.GONE
                            viewBinding.llRechargeResultTime.visibility = View.GONE
                        }
                }
                -1->{
                    showToast("支付失败")
                    finish()
                }
                -2->{
                    showToast("支付取消")
                    finish()
                }else->{
                    // Unlisted codes close the screen without a message.
                    finish()
            }
            }
        }
    }

    override fun isImmerseBar(): Boolean = true
}
