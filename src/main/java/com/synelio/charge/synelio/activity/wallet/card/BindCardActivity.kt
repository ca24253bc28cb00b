/*
 * Collects a recharge card number and password, asks the user to confirm binding the card to the
 * phone number held by DbUtils, then submits both through bindCard. Text watchers copy each field
 * into local variables, and the bind button's click handler reads them, so its checks see the
 * latest typed text. A zero result code keeps the loading indicator up for two seconds, then
 * starts CardAcountActivity and finishes this screen. Any other code, or a network error, hides
 * the loading indicator, and a non-zero code also shows the server's message.
 */
package com.synelio.charge.synelio.activity.wallet.card

import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.f
import com.dylanc.longan.x
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.databinding.ActBindCardBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.BindCardBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.bindCard
import com.synelio.charge.synelio.modle.view.KTitleView2
import java.io.IOException
import okhttp3.Call

class BindCardActivity : BaseActivityLd<ActBindCardBinding>() {


    override fun getTitleView(): View? {
        return KTitleView2(this).setMidleText("绑定充值卡")
    }

    override fun initData() {
        // The watchers and the click lambda below all capture these locals, and both start empty,
        // so pressing bind before typing anything brings up the card-number prompt.
        var number = ""
        var pw = ""
        viewBinding.etBindCardNumber.addTextChangedListener(object : KTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                number = s.toString()
            }
        })
        viewBinding.etBindCardPw.addTextChangedListener(object : KTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                pw = s.toString()
            }
        })
        // The card number is checked before the password, and the confirmation dialog appears only
        // when both are non-empty; the request is sent only from the dialog's right button.
        viewBinding.tvBindCardBind.setClick {
            if (number.isEmpty()) {
                showToast("请输入充值卡卡号")
            } else if (pw.isEmpty()) {
                showToast("请输入充值卡密码")
            } else {
                BaseIosDialog()
                    .setTitle("提示")
                    .setMsg("是否要将该卡绑定到当前帐号\n${DbUtils.getBean().phoneNum}上？\n该卡将不能用于其他账号！")
                    .setLeftTextView("取消")
                    .setRightTextView("确定") {
                        // From here the loading indicator stays visible until one of the callback
                        // branches below calls loadingOver.
                        loadingShow()
                        bindCard(
                            number.trim(),
                            pw.trim(),
                            object : KNetCallback<BaseBean<BindCardBean>>() {
                                override fun onError(call: Call, e: IOException) {
                                    super.onError(call, e)
                                    loadingOver()
                                }

                                override fun onSuccess(call: Call, result: BaseBean<BindCardBean>) {
                                    // The payload's own code decides the outcome: 0 is success,
                                    // and any other value is a failure whose message is shown.
                                    if (result.data.code == 0) {
                                        showToast("绑定成功")
                                        f(CardAcountActivity::class.java)
                                        // Reopen the card account page after the toast has been shown
                                        viewBinding.tvBindCardBind.postDelayed({
                                            loadingOver()
                                            val context = x()
                                            context.startActivity(Intent(context, CardAcountActivity::class.java).putExtras(bundleOf()))
                                            x().finish()
                                        }, 2000)
                                    } else {
                                        loadingOver()
                                        showToast(result.data.message)
                                    }
                                }
                            })
                    }.show()
            }
        }

    }
}
