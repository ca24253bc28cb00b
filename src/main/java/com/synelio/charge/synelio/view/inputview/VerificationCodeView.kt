/*
 * Provides a verification-code input with a clear icon and a send button whose text is tied to a
 * countdown timer. The host must call setConnectData before the send button is tapped, because the
 * click handler reads typeCode and phoneNum. A tap first runs checkRegistrationFun on the phone
 * number. Depending on typeCode, the view then either opens VerPicCodeDialog, whose callback
 * starts the countdown, or sends the SMS itself through sendSms. Every rejection or network error
 * sets the send button back to clickable so the user can try again.
 */
package com.synelio.charge.synelio.view.inputview

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.dylanc.longan.n
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.time.LCountDownTimer
import com.mo.lib.utils.view.addInputFilterLimit
import com.mo.lib.utils.view.getInputFilterSpace
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.function.checkRegistrationFun
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.sendVerCode
import com.synelio.charge.synelio.modle.view.dialog.VerPicCodeDialog
import okhttp3.Call
import java.io.IOException

class VerificationCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private lateinit var et_input_verification_code: EditText
    private var phoneNum: String = ""
    /**
     * Any value other than 0, 2 or 3 makes a send tap do nothing after the registration check,
     * since the when below has no else branch.
     */
    private var typeCode: Int = 0 //0:需先输入图片验证码  2、3:直接发送短信验证码
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_input_verification_code, this, true)
        et_input_verification_code = view.findViewById<EditText>(R.id.et_input_verification_code)
            .addInputFilterLimit(getInputFilterSpace(true))
        val iv_input_verification_code_clean = view.findViewById<ImageView>(R.id.iv_input_verification_code_clean)
        val tv_input_verification_code_send = view.findViewById<TextView>(R.id.tv_input_verification_code_send)
        et_input_verification_code.addTextChangedListener(object : KTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
               val str = s.toString()
                // The clear icon is visible only while the field holds text, so clearing the field
                // also hides the icon.
                iv_input_verification_code_clean.isVisible = !isEmpty(str)
            }
        })
        iv_input_verification_code_clean.setClick {
            et_input_verification_code.setText("")
        }
       // Each tick greys the send text, and finishing restores its colour and empties the field,
       // so a code typed during the countdown is discarded when it ends.
       val timer = object : LCountDownTimer(60,1){
            override fun onFinish() {
                super.onFinish()
                tv_input_verification_code_send.setTextColor(n("#0025C2"))
                et_input_verification_code.setText("")
            }
            override fun onTicks(time: Long, ms: Int) {
                super.onTicks(time, ms)
                tv_input_verification_code_send.setTextColor(n("#999999"))
            }
        }
        // Every success path starts myadd, the timer returned by setBindView; nothing starts timer
        // directly.
        val myadd= timer.setBindView(tv_input_verification_code_send,1)
        tv_input_verification_code_send.setClick {
           // The registration codes are read oppositely by type: code 1 or 2 is rejected under
           // type 0, while code 0 or 2 is rejected under types 2 and 3. For example, code 0 opens
           // the picture dialog under type 0 but only shows msg under type 2.
           checkRegistrationFun(it,phoneNum) { code, msg ->
                when (typeCode) {
                    0 -> {
                        if (code == 1 || code == 2) {
                            showToast(msg)
                            it.isClickable = true
                        } else {
                            // Here the countdown starts only when the dialog invokes its callback,
                            // not when the dialog opens.
                            VerPicCodeDialog(phoneNum) {
                                myadd.start()
                            }.show()
                        }
                    }
                    2 -> {
                        if (code == 0 || code == 2) {
                            showToast(msg)
                            it.isClickable = true
                        } else {
                            // Types 2 and 3 differ only in the template string passed to
                            // sendVerCode.
                            sendSms(it,myadd,phoneNum,"970013")
                        }
                    }
                    3 -> {
                        if (code == 0 || code == 2) {
                            showToast(msg)
                            it.isClickable = true
                        } else {
                            sendSms(it,myadd,phoneNum,"970014")
                        }
                    }
                }

            }
        }
    }

    /**
     * Starts the countdown only when the nested status is 1. Any other status shows the nested msg
     * instead, and both that case and a network error restore the button's clickability without
     * starting the timer.
     */
    private fun sendSms(view:View ,timer: LCountDownTimer, phoneNum: String, template: String) {
        sendVerCode(template, phoneNum, object : KNetCallback<BaseBean<BaseBean<String>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                if (result.data.status == 1) {
                    timer.start()
                } else {
                    showToast(result.data.msg)
                    view.isClickable = true
                }
            }
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                view.isClickable = true
            }
        })
    }

    /**
     * Gives the host access to the inner field so it can read the entered code.
     */
    fun getEditText():EditText{
        return et_input_verification_code
    }
    /**
     * Until this is called, phoneNum is empty and typeCode is 0, which is the picture-dialog path.
     */
    fun setConnectData(typeCode:Int,phoneNum:String){
        this.typeCode = typeCode
        this.phoneNum = phoneNum
    }
}
