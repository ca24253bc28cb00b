/*
 * Binds or changes the user's email in two server steps: request a verification code for the typed
 * address, then submit that address with the code. Each click branch copies the input into the
 * shared email field and validates it before any request. Before calling the server, each branch
 * disables its own button, and the network callbacks re-enable it on failure. A countdown timer
 * attached to the send-code view starts once a code is sent and is cancelled in onDestroy. The int
 * extra in comeType only picks the title: 0 for binding, anything else for changing.
 */
package com.synelio.charge.synelio.activity.user

import android.view.View

import com.mo.lib.utils.finishActivity
import com.mo.lib.utils.intentExtrasInt
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.isEmail
import com.mo.lib.utils.time.LCountDownTimer
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityBindMailBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.bean.BianGengBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.bindingEmail
import com.synelio.charge.synelio.modle.https.sendVerCode
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick

import java.io.IOException

import okhttp3.Call

class BindMailActivity : BaseActivityLd<ActivityBindMailBinding>() {

    override fun getTitleView(): View {
        return KTitleView2(this).apply {
            if (comeType.value == 0) setMidleText("绑定邮箱")
            else setMidleText("修改邮箱")
        }
    }

    /**
     * Lazy, so it is read from the intent when getTitleView first needs it, even though it is
     * declared below that method.
     */
    private val comeType by lazy { intentExtrasInt() }
    /**
     * Assigned from the input on each click and shared by both requests; the later !! uses rely on
     * that assignment having happened just before.
     */
    private var email: String? = null
    override fun initData() {
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.tv_bind_email_send_code ->
                //获验证码
                run {
                    email = viewBinding.etBindEmail.text.toString()
                    // Checks run in order and stop at the first failure: empty, equal to the email
                    // stored via DbUtils, then bad format.
                    when {
                        email!!.isEmpty() -> {
                            showToast("邮箱不能为空")
                        }
                        email == DbUtils.getBean().email -> {
                            showToast("新邮箱不能和原邮箱相同")
                        }
                        !email!!.isEmail() -> {
                            showToast("邮箱格式不正确")
                        }
                        else -> {
                            viewBinding.tvBindEmailSendCode.isClickable = false
                            getMsmFromNet()

                        }
                    }
                }
            R.id.tv_bind_email_ok ->
                //绑定(修改邮箱)
                run {
                    email = viewBinding.etBindEmail.text.toString()
                    // Checks empty email, empty code, then format; the comparison with the stored
                    // email is made only when sending a code.
                    when {
                        email!!.isEmpty() -> {
                            showToast("邮箱不能为空")
                        }
                        viewBinding.etBindEmailCode.text.toString().isEmpty() -> {
                            showToast("验证码不能为空")
                        }
                        !email!!.isEmail() -> {
                            showToast("邮箱格式不正确")
                        }
                        else -> {
                            viewBinding.tvBindEmailOk.isClickable = false
                            changnum(viewBinding.etBindEmailCode.text.toString())
                        }
                    }
                }

        }
    }


    private fun changnum(checkCode: String) {
        bindingEmail(email, checkCode, object : KNetCallback<BianGengBean>() {
            override fun onSuccess(call: Call, result: BianGengBean) {
                val status = result.data.status
                val msg = result.data.msg
                // The server message is shown whatever the status. Only status 1 closes the
                // screen; any other value re-enables the confirm button for another try.
                showToast(msg)
                if (status == 1) {
                    finishActivity()
                } else viewBinding.tvBindEmailOk.isClickable = true
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // A network error leaves the screen open and only re-enables the confirm button.
                viewBinding.tvBindEmailOk.isClickable = true
            }
        })
    }

    internal var kCountDownTimer: LCountDownTimer? = null
    private fun getMsmFromNet() {
        sendVerCode("110030", email!!, object : KNetCallback<BaseBean<BaseBean<String>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                val status = result.data.status
                if (status == 1) {
                    // The timer is created once, with 60 and 1, and bound to the send-code view.
                    // Later successful sends restart the same instance instead of building a new
                    // one.
                    if (kCountDownTimer == null) {
                        kCountDownTimer = object : LCountDownTimer(60, 1) {

                        }
                            .setBindView(viewBinding.tvBindEmailSendCode, 0)
                    }
                    kCountDownTimer?.start()
                    viewBinding.tvBindEmailNotice.visibility = View.VISIBLE
                } else {
                    // A status other than 1 re-enables the button, hides the notice and shows the
                    // server message.
                    viewBinding.tvBindEmailSendCode.isClickable = true
                    viewBinding.tvBindEmailNotice.visibility = View.GONE
                    showToast(result.data.msg)
                }
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // On a network error the button comes back and the notice is hidden, but no
                // message is toasted here.
                viewBinding.tvBindEmailSendCode.isClickable = true
                viewBinding.tvBindEmailNotice.visibility = View.GONE
            }
        })
    }

    override fun onDestroy() {
        // Cancelling and clearing the timer before super.onDestroy stops the countdown once the
        // screen is closed.
        kCountDownTimer?.cancel()
        kCountDownTimer = null
        super.onDestroy()
    }
}
