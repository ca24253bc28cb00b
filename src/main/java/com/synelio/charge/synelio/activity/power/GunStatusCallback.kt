/*
 * Handles the balance and stage reply made before charging starts. Both the error path and the
 * success path end the activity's loading state. On success it either continues to the activity's
 * tips dialog or shows a recharge prompt. When the multi-car setting is on, a 100 threshold on
 * money decides; otherwise the stage value decides.
 */
package com.synelio.charge.synelio.activity.power

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.mo.lib.ui.dialog.BaseIosDialog
import com.synelio.charge.synelio.activity.user.setting.SettingActivity
import com.synelio.charge.synelio.activity.wallet.RechargeActivity
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import okhttp3.Call
import java.io.IOException

class GunStatusCallback internal constructor(private val activity: GunDetailActivity,
    private val clickView: View) : KNetCallback<BaseBean<Result_1>>() {

    /**
     * Runs the base handling first, then clears loading so a failed request does not leave the
     * activity waiting.
     */
    override fun onError(call: Call, e: IOException) {
        super.onError(call, e)
        activity.loadingOver()
    }

    override fun onSuccess(call: Call, result: BaseBean<Result_1>) {
        val stage = result.data.stage
        val money = result.data.money
        // Loading ends before any dialog is shown; stage and money are read first.
        activity.loadingOver()
        // With the multi-car flag set, stage is never consulted.
        if (DbUtils.getBean().many) {
            // Example: money 100.0 continues to the tips dialog, while 99.99 shows the
            // insufficient-balance dialog with settings and recharge buttons.
            if (money >= 100.0)
                activity.showTipsDialog(clickView)
            else BaseIosDialog()
                .setTitle("温馨提示")
                .setMsg("账户余额不足，无法开启充电服务，请关闭多车充电或账户余额高于100元")
                .setLeftTextView("设置") {
                    // x() supplies the context used to start the settings screen. The extras
                    // bundle is empty.
                    val context = x()
                    context.startActivity(Intent(context, SettingActivity::class.java).putExtras(bundleOf()))
                }
                .setRightTextView("充值") {
                    val context = x()
                    context.startActivity(Intent(context, RechargeActivity::class.java).putExtras(bundleOf()))
                }
                .setOnDismissListenerK { }.show()
        } else
            when (stage) {
                // Stage 1 offers no way to continue charging, only dismiss or recharge.
                1 -> BaseIosDialog()
                    .setMsg("当前余额${money}元")
                    .setMsg2("充电可用余额不足，请您及时充值")
                    .setLeftTextView("知道了")
                    .setRightTextView("去充值") {
                        val context = x()
                        context.startActivity(Intent(context, RechargeActivity::class.java).putExtras(bundleOf()))
                    }
                    .setOnDismissListenerK { }.show()

                // Stage 2 lets the user continue despite the low balance.
                2 -> BaseIosDialog()
                    .setMsg("当前余额${money}元")
                    .setMsg2("充电可用余额不足，请您${if (activity.GiveMeNum == activity.viewBinding.etInputChargeNumber.text.toString()) "及时" else "先"}充值")
                    .setLeftTextView("继续充电") { activity.showGifDialog(clickView) }
                    .setRightTextView("去充值") {
                        val context = x()
                        context.startActivity(Intent(context, RechargeActivity::class.java).putExtras(bundleOf()))
                    }
                    .setOnDismissListenerK { }.show()

                else -> activity.showTipsDialog(clickView)
            }
    }
}
