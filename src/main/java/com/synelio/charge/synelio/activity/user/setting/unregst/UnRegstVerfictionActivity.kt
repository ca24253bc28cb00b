/*
 * Checks the login password before account deletion, then fetches balance information and hands it
 * to the refund screen. A click on the confirm view disables it, checks the field and calls
 * loginJudge. A true nested result triggers jumpWhat, which calls findBalanceInfo with the extra
 * value taken from the intent. The confirm view's clickable flag is the shared state that blocks
 * repeat submissions. Typing, a failed login request or a completed balance request turns it back
 * on.
 */
package com.synelio.charge.synelio.activity.user.setting.unregst

import android.content.Intent
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.intentExtrasInt
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityUnregstVerifictionBinding
import com.synelio.charge.synelio.modle.beankt.AccountBalanceBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.loginJudge
import com.synelio.charge.synelio.modle.https.findBalanceInfo
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick
import okhttp3.Call
import java.io.IOException

/**
 * Describe:注销验证页
 */
class UnRegstVerfictionActivity : BaseVbActivity<ActivityUnregstVerifictionBinding>() {

    /**
     * Read once, on first use, from the launching intent. UnRegstTipsActivity supplies 1, which is
     * sent as a string to the balance query and copied into the result's whatCome.
     */
    val extra: Int by lazy {
        intentExtrasInt().value
    }

    override fun getTitleView(): View? {
        setStatusBarDark()
        return KTitleView2(this).setMidleText("账户验证")
    }

    override fun initData() {
        // Masks the typed password.
        viewBinding.etUnregestVerfiction.transformationMethod =
            PasswordTransformationMethod.getInstance()

        viewBinding.etUnregestVerfiction.addTextChangedListener(object : KTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Any edit re-enables the confirm view, because a click leaves it disabled.
                viewBinding.tvUnregestVerfictionOk.isClickable = true
            }
        })
    }

    fun jumpWhat() {
        findBalanceInfo("$extra", object : KNetCallback<BaseBean<AccountBalanceBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<AccountBalanceBean>) {
                // With extra 2 and flag "0", only a toast is shown and the screen stays. With
                // extra 1 the code always goes on to the refund screen, whatever the flag.
                if (extra == 2 && result.data.flag == "0") {
                    showToast("您的账户里无可退金额")
                } else {
                    // The origin value travels inside the bean passed as "extra", so
                    // RefundsActivity receives it together with the balance data.
                    result.data.whatCome = extra
                    val context = x<UnRegstVerfictionActivity>()
                    val intent = Intent(context, RefundsActivity::class.java)
                        .putExtras(bundleOf("extra" to result.data))
                    context.startActivity(intent)
                    x<UnRegstVerfictionActivity>().finish()
                }
            }

            override fun onComplete(call: Call, e: Throwable?) {
                super.onComplete(call, e)
                // Re-enables the confirm view when the balance request completes, allowing another
                // attempt.
                viewBinding.tvUnregestVerfictionOk.isClickable = true
            }
        })
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.tv_unregest_verfiction_ok -> {
                // Disabled first, so further taps do nothing while the login check runs.
                view.isClickable = false
                val string = viewBinding.etUnregestVerfiction.text.toString()
                if (string.isEmpty()) {
                    showToast("请输入登录密码")
                    return
                }
                // The response nests two BaseBean layers, and the inner Boolean data says whether
                // the password matched.
                loginJudge(string, object : KNetCallback<BaseBean<BaseBean<Boolean>>>() {
                    override fun onSuccess(
                        call: Call,
                        result: BaseBean<BaseBean<Boolean>>
                    ) {
                        if (result.data.data) {
                            jumpWhat()//验证完了进行注销操作
                        } else {
                            showToast("登录密码错误")
                            // Clearing the field fires the text watcher, which turns the confirm
                            // view back on for a new attempt.
                            viewBinding.etUnregestVerfiction.setText("")
                        }
                    }

                    override fun onError(call: Call, e: IOException) {
                        super.onError(call, e)
                        // On a network failure the field is cleared and the confirm view is
                        // re-enabled directly.
                        viewBinding.etUnregestVerfiction.setText("")
                        view.isClickable = true
                    }
                })
            }
        }
    }

}
