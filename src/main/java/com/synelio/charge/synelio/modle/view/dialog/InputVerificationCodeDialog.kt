/*
 * Bottom-sheet dialog that sends an SMS code to the stored phone number and checks the code the
 * user types. Showing the dialog sends a code. A status 1 reply starts a countdown bound to the
 * resend text, and tapping that text sends a code again. When the input view reports a complete
 * code, the code is checked for the same phone number. On status 1 the caller's callBack runs and
 * the dialog closes. Dismissing calls the timer's onFinish before closing.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dylanc.longan.x
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.closeSoftKeyboard
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.hideString
import com.mo.lib.utils.time.LCountDownTimer
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkSmsCode
import com.synelio.charge.synelio.modle.https.sendVerCode
import com.synelio.charge.synelio.modle.view.VerificationCodeInputView2
import okhttp3.Call

/**
 * callBack runs only after the server confirms the typed code with status 1.
 */
class InputVerificationCodeDialog(val callBack: () -> Unit) : BaseDialog(R.layout.dialog_input_verification_code) {
    /**
     * Built in doWhat; while it is null, the safe calls below do nothing.
     */
    private var mCountdownJob: LCountDownTimer? = null
    override fun doWhat() {
        setDialogGravity(Gravity.BOTTOM)
        setDialogScale(1.0)
        setDismissType(DismissType.OTHER)
        val tvDialogInpCodeTips = findViewById<TextView>(R.id.tv_dialog_inp_code_tips)
        val phoneNum = DbUtils.getBean().phoneNum
        tvDialogInpCodeTips.text = "示例智能充电已将短信验证码发送至${hideString(phoneNum, 4,4)}"
        val ivDialogInpCodeCha = findViewById<View>(R.id.iv_dialog_inp_code_cha)
        ivDialogInpCodeCha.setClick { dismiss() }
        val tvDialogInpCodeDown = findViewById<TextView>(R.id.tv_dialog_inp_code_down)
        mCountdownJob = object : LCountDownTimer(60, 1) {

        }.setBindView(tvDialogInpCodeDown, 1)
        tvDialogInpCodeDown.setClick {
            getVerficationCode()
        }
        findViewById<VerificationCodeInputView2>(R.id.vciv_dialog_inp_code).setOnInputListener(object : VerificationCodeInputView2.OnInputListener {
            override fun onInput() {
            }
            override fun onComplete(code: String) {
                x().closeSoftKeyboard()
                // The phone number is read again from DbUtils here, so the check uses the stored
                // value at the time the code is completed.
                checkSmsCode(DbUtils.getBean().phoneNum,
                    "9700111", code, object : KNetCallback<BaseBean<BaseBean<String>>>() {
                    override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                        // Any status other than 1 shows result.data.data as a toast and keeps the
                        // dialog open for another try.
                        when (result.data.status) {
                            1 -> {//验证成功
                                callBack()
                                dismiss()
                            }
                            else -> showToast(result.data.data)
                        }
                    }
                })

            }
        })
    }

    override fun show() {
        super.show()
        // Sends after super.show(), so every showing, not only the first, requests a new code.
        getVerficationCode()
    }

    private fun getVerficationCode() {
        val phoneNum = DbUtils.getBean().phoneNum
        sendVerCode("9700111", phoneNum, object : KNetCallback<BaseBean<BaseBean<String>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                // Status 1 starts the countdown; -1 calls onFinish and shows the reply message;
                // any other status does nothing.
                when (result.data.status) {
                    1 -> {
                        mCountdownJob?.start()
                    }
                    -1 -> {
                        mCountdownJob?.onFinish()
                        showToast(result.data.msg)
                    }
                }
            }
        })
    }
    override fun dismiss() {
        // Runs before super.dismiss() for every close path: the close icon, a verified code and
        // any other dismiss call.
        mCountdownJob?.onFinish()
        super.dismiss()
    }
}
