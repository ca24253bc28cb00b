/*
 * Runs a two-stage password screen for a phone account, with the binding flag isInitPw choosing
 * between a verification stage and a password-entry stage. The launch extra decides the start:
 * comeType 0 skips verification and uses the passed smsCode as pwdKey, while any other type first
 * checks registration and the SMS code to get pwdKey from the server. The password stage sends
 * account, pwdKey and password to resetLoginPswBySms, then logs in with the same password, saves
 * the returned password in the DbUtils bean and opens MainActivity. Once a request has started,
 * each failure path makes the action button clickable again.
 */
package com.synelio.charge.synelio.activity.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.k
import com.dylanc.longan.x
import com.mo.lib.utils.closeSoftKeyboard
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.data.isPassWord
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityInitPwBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.bean.PersonLogin
import com.synelio.charge.synelio.modle.bean.PwBengBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.checkRegistrationFun
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkSmsCode
import com.synelio.charge.synelio.modle.https.loginByAcount
import com.synelio.charge.synelio.modle.https.resetLoginPswBySms
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xutil.security.EncryptUtils
import java.io.IOException
import okhttp3.Call

/**
 * *app忘记密码后的重置密码，注册后的密码设置
 */
class InitPwActivity : BaseActivityLd<ActivityInitPwBinding>() {
    /**
     * The JvmName keeps this property's generated getter from clashing with the getTitleView()
     * override below, since both would have the same no-argument JVM signature. It is assigned
     * only inside getTitleView, so that must run before the SMS success handler renames the title.
     */
    @get:JvmName("getTitleView_2")
    lateinit var titleView: KTitleView2
    /**
     * Evaluated once, on first use. The !! throws if no PwBengBean arrived under "extra", so every
     * method that reads it depends on that extra being present.
     */
    private val bengBean by lazy {
        k<PwBengBean>("extra").value!!
    }
    /**
     * Key sent with the reset request. It stays empty until initView copies smsCode (comeType 0)
     * or a successful SMS check stores the server's pwdKey.
     */
    var pwdKey: String = ""

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        viewBinding.pwvInitPw.setTipsTxt("登录密码")
        viewBinding.pwvInitPwAgain.setTipsTxt("确认登录密码").setHintTxt("请输入确认密码")
        // Whenever the account input reports a result, the verification-code view is linked again
        // to the current account text with the value 3.
        viewBinding.pnvInitPw.setResultCallBack { _, _, _ ->
            viewBinding.vcvInitPw.setConnectData(3, viewBinding.pnvInitPw.inputTxt)
        }
        // The account comes filled in with the number the launching page passed.
        viewBinding.pnvInitPw.editText.setText(bengBean.phoneNume)
        // For comeType 2 the prefilled account is locked: editing and focus are disabled and its
        // clear button is hidden, so the passed number is the one that gets verified.
        if (bengBean.comeType == 2) {
            viewBinding.pnvInitPw.editText.apply {
                isEnabled = false
                isFocusable = false
                isFocusableInTouchMode = false
            }; viewBinding.pnvInitPw.cleanView.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // comeType 0 already carries a key, so setting isInitPw false skips verification. Every
        // other type starts in the verification stage.
        if (bengBean.comeType == 0) pwdKey = bengBean.smsCode
        viewBinding.isInitPw = bengBean.comeType != 0
    }

    /**
     * Only comeType 0 leaves to MainActivity with extra 3 and finishes this screen. Other types
     * use the default back behaviour.
     */
    override fun onBackPressed() {
        if (bengBean.comeType == 0) {
            val context = x()
            context.startActivity(Intent(context, MainActivity::class.java).putExtras(bundleOf("extra" to 3)))
            x().finish()
        } else {
            super.onBackPressed()
        }
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.btn_init_pw -> {
                val account = viewBinding.pnvInitPw.inputTxt.toString()
                // When isInitPw is true the tap runs verification; when it is false it submits the
                // new password.
                if (viewBinding.isInitPw == true) {
                    checkRegistrationFun(view, account) { resultCode, resultMsg ->
                        if (resultCode == 0 || resultCode == 2) {
                            showToast(resultMsg)
                            view.isClickable = true
                        } else {
                            val smsCode = viewBinding.vcvInitPw.getEditText().text.toString().trim()
                            closeSoftKeyboard(viewBinding.pwvInitPw.getEditText())
                            // A code that is empty after trimming aborts before any request and
                            // makes the button clickable again.
                            if (isEmpty(smsCode)) {
                                showToast("请输入验证码")
                                view.isClickable = true
                            } else {
                                checkSmsCode(
                                    account, "970014",
                                    smsCode,
                                    object : KNetCallback<BaseBean<BaseBean<String>>>() {
                                        override fun onError(call: Call, e: IOException) {
                                            super.onError(call, e)
                                            view.isClickable = true
                                        }

                                        @SuppressLint("SetTextI18n")
                                        override fun onSuccess(
                                            call: Call,
                                            result: BaseBean<BaseBean<String>>
                                        ) {
                                            // Status 1 on the inner bean stores its pwdKey and
                                            // switches this same screen to the password stage
                                            // under a new title. Any other status shows the inner
                                            // data text and clears the code field so the user can
                                            // retry.
                                            if (result.data.status == 1) {
                                                pwdKey = result.data.pwdKey
                                                viewBinding.isInitPw = false; titleView.setMidleText(
                                                    "设置密码"
                                                )

                                            } else {
                                                showToast(result.data.data)
                                                viewBinding.vcvInitPw.getEditText().setText("")
                                            }
                                            view.isClickable = true
                                        }
                                    })

                            }
                        }
                    }

                } else {
                    val pw = viewBinding.pwvInitPw.inputTxt.toString()
                    val pwAgain = viewBinding.pwvInitPwAgain.inputTxt.toString()
                    // The checks run in order and stop at the first failure, each with its own
                    // toast. None of these paths changes the button's clickable state.
                    if (isEmpty(pw)) {
                        showToast("请输入登录密码")
                    } else if (!isPassWord(pw)) {
                        showToast("密码应为6-16位字母与数字组合字符")
                    } else if (isEmpty(pwAgain)) {
                        showToast("请输入确认密码")
                    } else if (!isPassWord(pwAgain)) {
                        showToast("确认密码应为6-16位字母与数字组合字符")
                    } else if (pw != pwAgain) showToast("与登录密码不一致")
                    else {
                        // The button is disabled only after validation passes, so repeated taps
                        // cannot start a second reset while requests are pending.
                        view.isClickable = false
                        resetLoginPswBySms(
                            account,
                            pwdKey,
                            pwAgain,
                            object : KNetCallback<BaseBean<String>>() {
                                override fun onError(call: Call, e: IOException) {
                                    super.onError(call, e)
                                    view.isClickable = true
                                }
                                override fun onSuccess(call: Call, result: BaseBean<String>) {
                                    // Only status 1 goes on to log in, sending the W-encoded
                                    // confirmation password. Other statuses re-enable the button
                                    // without showing a message.
                                    if (result.status == 1)
                                        loginByAcount(account, EncryptUtils.W(pwAgain)
                                            , object : KNetCallback<PersonLogin>() {
                                                override fun onError(call: Call, e: IOException) {
                                                    super.onError(call, e)
                                                    view.isClickable = true
                                                }

                                                override fun onStatusZero(zeroMsg: String) {
                                                    super.onStatusZero(zeroMsg)
                                                    view.isClickable = true
                                                }

                                                override fun onSuccess(
                                                    call: Call,
                                                    result: PersonLogin
                                                ) {
                                                    // The password stored locally comes from the login
                                                    // response, not from the typed text. It is saved
                                                    // before MainActivity opens with extra 3 and this
                                                    // screen finishes.
                                                    DbUtils.getBean().run {
                                                        this.pw = result.data.data.password; save()
                                                        showToast("设置密码成功")
                                                        val context = x()
                                                        context.startActivity(
                                                            Intent(context, MainActivity::class.java).putExtras(
                                                                bundleOf("extra" to 3)
                                                            )
                                                        ); x().finish()
                                                    }

                                                }
                                            })
                                    else view.isClickable = true
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Hides the keyboard whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        closeSoftKeyboard(viewBinding.pwvInitPw.getEditText())
    }

    /**
     * The title is "设置密码" for comeType 0 and "重置密码" otherwise. The built view is also kept in
     * titleView so the verification success path can rename it later.
     */
    override fun getTitleView(): View {
        return KTitleView2(this).setMidleText(
            if (bengBean.comeType == 0) "设置密码" else "重置密码"
        ).setBackgroundTransparent().setShowStateView().setShowBottomLine(false).apply { titleView = this }
    }

    override fun isImmerseBar(): Boolean = true

}
