/*
 * Lets a user who arrived through a third-party sign-in link a phone number to that identity and
 * then log in. Clicks go through onClickView to checkNumber, which disables the clicked view and
 * runs a registration check before either requesting an SMS code or verifying one. A verified code
 * starts a chain of three callbacks: bindApp, then loginByThirdPart, then saving the user locally
 * and opening MainActivity. Every failure path that ends the flow sets the clicked view clickable
 * again, so the user can retry. The shared timer is built in initData, started only after a code
 * is sent, and cancelled in onDestroy.
 */
package com.synelio.charge.synelio.activity.login

import android.text.Editable
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.dylanc.longan.finishActivity
import com.dylanc.longan.intentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.showToast
import com.mo.lib.utils.time.LCountDownTimer
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.setting.SettingActivity
import com.synelio.charge.synelio.databinding.ActivityRelationPhoneBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.bean.PersonLogin
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.SpfModle
import com.synelio.charge.synelio.modle.function.checkRegistrationFun
import com.synelio.charge.synelio.modle.function.userAndPrivacy
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.bindApp
import com.synelio.charge.synelio.modle.https.checkSmsCode
import com.synelio.charge.synelio.modle.https.loginByThirdPart
import com.synelio.charge.synelio.modle.https.sendVerCode
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.synelio.charge.synelio.umeng.loginModle.UmengBean
import com.xuexiang.xaop.annotation.SingleClick
import java.io.IOException
import okhttp3.Call

class RelationPhoneActivity : BaseActivityLd<ActivityRelationPhoneBinding>() {
    /**
     * Read lazily from the "extra" intent entry. The bind and login callbacks dereference it with
     * !!, so the activity must be started with a UmengBean under that key.
     */
    val bengBean by lazy { intentExtras<UmengBean>("extra") }

    /**
     * Nullable so onDestroy can drop it. It is created in initData and started only from
     * requestCode's success path.
     */
    private var timer: LCountDownTimer? = null

    override fun getTitleView(): View {
        return KTitleView2(this)
    }

    override fun initData() {
        // The agreement box starts unticked, so the confirm path is blocked until the user toggles
        // it. Setting a value here is also what makes the !! reads in onClickView and checkNumber
        // succeed.
        viewBinding.isRead = false
        viewBinding.tvEmpowerYonghuxieyi.userAndPrivacy()

        //验证码发送按钮倒计时
        timer = object : LCountDownTimer(60, 1) {
            override fun onFinish() {
                super.onFinish()
                viewBinding.tvEmpowerCodeSend.setTextColor("#0025C2".toColorInt())
            }

            override fun onTicks(millisUntilFinished: Long, tick: Int) {
                super.onTicks(millisUntilFinished, tick)
                viewBinding.tvEmpowerCodeSend.setTextColor("#999999".toColorInt())
            }
        }.setBindView(viewBinding.tvEmpowerCodeSend, 1)

        //手机号输入框文字监听
        viewBinding.etEmpowerPhone.addTextChangedListener(object : KTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // The phone field is trimmed before the check, so a field holding only spaces
                // still hides its clear icon.
                viewBinding.ivEmpowerPhoneChazi.isVisible = editable.toString()
                    .trim()
                    .isNotEmpty()
            }
        })

        //验证码输入框文字监听
        viewBinding.etEmpowerCode.addTextChangedListener(object : KTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Unlike the phone field, this text is not trimmed, so whitespace alone shows the
                // clear icon.
                viewBinding.ivEmpowerCodeCha.isVisible = !editable.toString().isEmpty()
            }
        })
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.iv_empower_code_cha -> viewBinding.etEmpowerCode.setText("")
            R.id.iv_empower_phone_chazi -> viewBinding.etEmpowerPhone.setText("")
            // Type 0 requests a code and type 2 confirms. Both go through the same registration
            // check first.
            R.id.tv_empower_code_send -> checkNumber(view, 0)
            R.id.iv_empower_read -> viewBinding.isRead = !viewBinding.isRead!!
            R.id.btn_empower_ok -> checkNumber(view, 2)
        }
    }

    private fun checkNumber(view: View, type: Int) {
        val usePhone = viewBinding.etEmpowerPhone.text.toString().trim()
        // Only the confirm path needs the agreement. Sending a code works without it.
        if (type == 2 && !viewBinding.isRead!!) {
            showToast("请先阅读《特瓦特用户协议》与《特瓦特隐私政策》")
            return
        }
        // The view is disabled before any network call so a second tap cannot start a parallel
        // request. Each branch below that stops the flow sets it clickable again.
        view.isClickable = false

        checkRegistrationFun(view, usePhone) { code, _ ->
            when (code) {
                // Results 0 and 1 both let the flow continue. Type 0 sends a code, and any other
                // type verifies the entered code against the same phone.
                0, 1 -> if (type == 0) {
                    requestCode(view, usePhone)
                } else {
                    checkCode(view, usePhone, viewBinding.etEmpowerCode.text.toString().trim())
                }

                2 -> {
                    showToast("该手机号已注销，注销限制期内无法关联！")
                    view.isClickable = true
                }
            }
        }
    }

    fun requestCode(view: View, usePhone: String) {
        sendVerCode("970011", usePhone, object : KNetCallback<BaseBean<BaseBean<String>>>() {
            override fun onStatusZero(zeroMsg: String) {

            }

            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                // The outer bean wraps a second BaseBean, and only its status decides success. On
                // status 1 the countdown starts and the view is left unclickable here. Any other
                // status shows the server message and enables the view again.
                if (result.data.status == 1) {
                    timer?.start()
                } else {
                    showToast(result.data.msg)
                    view.isClickable = true
                }
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                showToast("获取验证码失败！")
                view.isClickable = true
            }
        })
    }

    private fun checkCode(view: View, phone: String, code: String) {
        // An empty code is rejected locally with no request, and the button is enabled again.
        if (code.isEmpty()) {
            view.isClickable = true
            showToast("请输入验证码")
            return
        }
        checkSmsCode(phone, "970011", code, object : KNetCallback<BaseBean<BaseBean<String>>>() {
            override fun onSuccess(
                call: Call,
                result: BaseBean<BaseBean<String>>,
            ) {
                // Status -1 shows the server text and re-enables the view. Status 1 continues to
                // binding. Any other status changes nothing here.
                when (result.data.status) {
                    -1 -> {
                        view.isClickable = true
                        showToast(result.data.data)
                    }

                    // The bind sends the third-party uid, name, icon and the verified phone.
                    // Gender "男" maps to "980010", and any other value, including null, maps to
                    // "980011".
                    1 -> bindApp(
                        bengBean.value!!.uid, "101051",
                        bengBean.value!!.name,
                        phone,
                        bengBean.value!!.iconurl,
                        if (bengBean.value!!.gender == "男") "980010" else "980011",
                        object : KNetCallback<BaseBean<BaseBean<String>>>() {
                            override fun onSuccess(
                                call: Call,
                                result: BaseBean<BaseBean<String>>,
                            ) {
                                // Only a bind status of 1 leads to login, which is keyed by the
                                // same third-party uid. Any other status re-enables the view.
                                if (result.data.status == 1) {//关联登录
                                    loginByThirdPart(bengBean.value!!.uid, object : KNetCallback<PersonLogin>() {
                                        override fun onSuccess(call: Call, result: PersonLogin) {
                                            // The login response is copied into the locally stored
                                            // user bean and saved before navigating, so screens
                                            // opened next can read it.
                                            DbUtils.getBean().apply {
                                                this.phoneNum = result.data.data.phoneNum
                                                this.member = result.data.data.id
                                                this.name = result.data.data.name
                                                this.pw = result.data.data.password
                                                this.logo = result.data.data.logo
                                                this.email = result.data.data.email
                                                this.appT = result.data.appT
                                                this.save()
                                            }
                                            //第三方
                                            SpfModle.getInstance()
                                                .build()
                                                .setThirdLoginKey(bengBean.value!!.uid)
                                                .setThirdLoginType("101051")
                                                .save()
                                            // MainActivity is started with extra 3 from the
                                            // current top activity before that activity is
                                            // finished.
                                            topActivity.startActivity<MainActivity>("extra" to 3)
                                            topActivity.finish()
                                            // SettingActivity is closed only when its static flag
                                            // allows it.
                                            if (SettingActivity.isCanClose) {
                                                finishActivity(SettingActivity::class.java)
                                            }
                                        }

                                        override fun onError(call: Call, e: IOException) {
                                            super.onError(call, e)
                                            // This resets the confirm button through the binding
                                            // rather than through the view that was passed in.
                                            viewBinding.btnEmpowerOk.isClickable = true
                                        }
                                    })
                                } else {
                                    view.isClickable = true
                                }
                                // This runs after both branches, so the bind message is shown
                                // whether or not the bind succeeded.
                                showToast(result.data.data)
                            }

                            override fun onError(call: Call, e: IOException) {
                                super.onError(call, e)
                                view.isClickable = true
                            }
                        })
                }
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                view.isClickable = true
            }
        })
    }

    override fun onDestroy() {
        // The countdown is cancelled before super.onDestroy so it stops touching the binding after
        // this screen is gone.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
