/*
 * Lets the user ask for a verification code and then submit it, to move on to changing an email,
 * changing a phone number, or resetting a password. The int intent extra comeType picks the flow.
 * initData uses it to choose the shown contact, sendType and the timer, and onClickView routes
 * clicks to the send, voice or next methods. sendType is read by every request but only assigned
 * in initData. A countdown bound to the send-code button starts after a successful send and is
 * cancelled in onResume and onDestroy.
 */
package com.synelio.charge.synelio.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.utils.intentExtrasInt
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.hideString
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.time.LCountDownTimer
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.modifyPhone.ModifyPhone3Activity
import com.synelio.charge.synelio.activity.user.setting.ModifyPwCodeActivity
import com.synelio.charge.synelio.databinding.ActivityModifyBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkMsg
import com.synelio.charge.synelio.modle.https.checkSmsCode
import com.synelio.charge.synelio.modle.https.modifyEmailOrPhone
import com.synelio.charge.synelio.modle.https.sendVerCode
import com.synelio.charge.synelio.modle.https.sendVoice
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick

import java.io.IOException

import okhttp3.Call

/**
 * description ：修改的输入验证码页面
 */
class VerificationCodeActivity : BaseVbActivity<ActivityModifyBinding>() {
    /**
     * Created in initData. It is nullable, so the ?. calls in the click handlers and lifecycle
     * methods do nothing if it was never built.
     */
    var timer: LCountDownTimer? = null
    /**
     * Read from the DbUtils bean on first use, then cached for the life of the activity; email
     * below works the same way.
     */
    private val phoneNum: String by lazy { DbUtils.getBean().phoneNum }
    private val email :String by lazy { DbUtils.getBean().email }

    /**
     * The values 1 to 4 select a flow. Any other value leaves sendType unassigned, gives an empty
     * title and makes no navigation happen after a correct code.
     */
    private val comeType:Int by intentExtrasInt()
    private var sendType = ""


    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.tv_modify_code -> {
                // Types 1 to 3 send through modifyEmailOrPhone; type 4 sends to the stored phone
                // number with sendVerCode.
                if (comeType == 1 || comeType==2 || comeType == 3) {
                    getVerifyCodeSms(sendType)
                } else if (comeType == 4) {//带登录忘记密码获取验证码
                    sendVerCode(sendType,phoneNum,object : KNetCallback<BaseBean<BaseBean<String>>>(){
                        override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                            if (result.data.status==1){
                               // In this branch the button is disabled only after the server
                               // reports success, while getVerifyCodeSms disables it before the
                               // request.
                               setClickAble(false)
                               timer?.start()
                            }else{
                                showToast(result.data.msg)
                            }
                        }

                        override fun onError(call: Call, e: IOException) {
                            super.onError(call, e)
                            showToast(getString(R.string.get_verification_fail))
                            // Re-enables the view that was clicked, which is the send-code button.
                            view.isClickable = true
                        }

                        // Status-zero replies are ignored for this request.
                        override fun onStatusZero(zeroMsg: String) {}

                    })
                }
            }
            // The voice code always goes to the phone number; initData makes this button
            // unclickable for types 1 and 2, which are keyed on email.
            R.id.tv_modify_sendvoice -> getVerifyCodeVoice(phoneNum)
            R.id.tv_modify_next -> {
                val code = viewBinding.vcivModifyCode.code
                if (isEmpty(code)){
                    showToast("验证码不能为空")
                }else{
                    // Types 3 and 4 check the code against the phone number, and types 1 and 2
                    // against the email; for example comeType 2 sends email.
                    val parm = if (comeType == 3 || comeType==4) {
                        phoneNum
                    } else {
                        email
                    }
                    next(parm, code)
                }
            }
            else -> {

            }
        }


    }

    /**
     * 发送验证码
     */
    private fun getVerifyCodeSms(type: String) {
        // Disabled before the request so repeated taps can't send twice. It is re-enabled on a
        // non-1 status or a network error and stays disabled while the timer runs after success.
        setClickAble(false)
        modifyEmailOrPhone(comeType,type,object:KNetCallback<BaseBean<BaseBean<String>>>(){
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                if(result.data.status!=1){
                    // On failure the message shown is the nested data string, not msg.
                    showToast(result.data.data)
                    setClickAble(true)
                }else{
                    timer?.start()
                }
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                setClickAble(true)
            }

            override fun onStatusZero(zeroMsg: String) {}

        })
    }


    /***
     * 发送语音
     */
    private fun getVerifyCodeVoice(phone: String) {
        setClickAble(false)
        // Uses the fixed code "110032", the same value initData gives sendType for comeType 3,
        // whatever the current flow is.
        sendVoice(phone, "110032", "", "", object : KNetCallback<BaseBean<String>>() {
            override fun onSuccess(call: Call, result: BaseBean<String>) {
                if (result.status==1){
                    timer?.start()
                    // The notice names the unmasked number, even though initData shows it masked.
                    viewBinding.tvModifyVoiceNotice.visibility = View.VISIBLE
                    viewBinding.tvModifyVoiceNotice.text =("电话拨打中，请留意${phone}的电话号码收听并输入语音验证码完成验证")
                }else{
                    setClickAble(true)
                    showToast(result.msg)
                }

            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                showToast(resources.getString(R.string.get_error_text))
                setClickAble(true)
            }

        })
    }

    private fun next(type: String,verification:String) {
        // Next stays unclickable until the check answers. It is re-enabled on a network error or a
        // rejected code; on success the activity finishes.
        viewBinding.tvModifyNext.isClickable=false
        if (comeType==4){
            // The password flow uses checkSmsCode, whose reply carries the pwdKey passed on to
            // ModifyPwCodeActivity.
            checkSmsCode(type,sendType,verification,object :KNetCallback<BaseBean<BaseBean<String>>>(){
                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    viewBinding.tvModifyNext.isClickable=true
                }
                override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                    if (result.data.status==1){
                        nextActivity<ModifyPwCodeActivity>(bundleOf("extra" to result.data.pwdKey))
                        x().finish()
                    }else{
                        showToast(result.data.data)
                        viewBinding.tvModifyNext.isClickable=true
                    }
                }

            })
        }else{
            checkMsg(type, sendType,verification, object : KNetCallback<BaseBean<Boolean>>() {
                override fun onSuccess(call: Call, result: BaseBean<Boolean>) {
                    // Compared with == true, so a null data counts as a wrong code.
                    if (result.data==true){
                        when (comeType) {
                            1 -> {//修改邮箱
                                // Email change continues with extra 1; the phone flows pass 1 for
                                // type 2 and 0 for type 3 to the same screen.
                                nextActivity<BindMailActivity>(bundleOf("extra" to 1))
                                x().finish()
                            }
                            2-> {//修改手机号
                                nextActivity<ModifyPhone3Activity>(bundleOf("extra" to 1))
                                x().finish()
                            }
                            3-> {
                                nextActivity<ModifyPhone3Activity>(bundleOf("extra" to 0))
                                x().finish()
                            }
                            4 -> {
                                nextActivity<ModifyPwCodeActivity>(bundleOf("extra" to verification))
                                x().finish()
                            }
                            else -> {

                            }
                        }
                    }else{
                        showToast("验证码填写错误")
                        viewBinding.tvModifyNext.isClickable=true
                    }
                }

                // Status-zero replies are ignored, so Next stays unclickable in that case.
                override fun onStatusZero(zeroMsg: String) {
                }

                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    viewBinding.tvModifyNext.isClickable=true
                }

            })
        }
    }

    /**
     * 从栈顶页面启动目标页面
     */
    private inline fun <reified T : Activity> nextActivity(bundle: Bundle) {
        val context = x()
        // Builds an explicit intent for the reified type T and copies every entry of the bundle
        // into its extras.
        context.startActivity(Intent(context, T::class.java).putExtras(bundle))
    }

    /**
     * Only affects the send-code button; Next and the voice button have their clickability set
     * elsewhere.
     */
    fun setClickAble(click: Boolean) {
        viewBinding.tvModifyCode.isClickable = click
    }

    override fun getTitleView(): View {
        // Types 2 and 3 share a title; any unknown type gives an empty title.
        return KTitleView2(this).setMidleText(when (comeType) {
            1 -> "修改邮箱"
            2,3 -> "修改手机号"
            4-> "验证码校验"
            else -> ""
        })
    }

    override fun initData() {
        when (comeType) {
            1 -> {
                viewBinding.tvModifyPhone.text=(email)
                viewBinding.tvModifySendvoice.isClickable=false
                sendType = "110031"
            }
            2 -> {
                viewBinding.tvModifyPhone.text=email
                viewBinding.tvModifySendvoice.isClickable=false
                sendType = "110035"
            }
            3 ->{
                // Phone flows show the number masked with hideString(4, 4); email flows show the
                // full address.
                viewBinding.tvModifyPhone.text = phoneNum.hideString(4, 4)
                sendType = "110032"
            }
            4 ->{
                viewBinding.tvModifyPhone.text = phoneNum.hideString(4, 4)
                sendType = "970014"
            }
            else -> {

            }
        }
        // Built with 60 and bound to tvModifyCode. The send paths only start it after a successful
        // request.
        timer =  object : LCountDownTimer(
            60
        ) {}.setBindView(viewBinding.tvModifyCode)
    }



    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBarDark()
    }

    override fun onResume() {
        super.onResume()
        // Any running countdown is stopped, the label and both buttons are reset, so coming back
        // to the screen allows a new request at once.
        if (timer != null) {
            timer?.cancel()
        }
        viewBinding.tvModifyCode.text="获取验证码"
        setClickAble(true)
        viewBinding.tvModifyNext.isClickable=true
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the countdown bound to the button stops along with
        // the screen.
        timer?.cancel()
        super.onDestroy()
    }



}
