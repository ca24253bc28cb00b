/*
 * Sends a verification code to the user's email or phone and checks the entered code before
 * opening the next step. comeType comes from getDataInt and sets four things: the title, the
 * account shown, sendType, and where submitCode goes. Types 1 and 2 use the email, and types 3 and
 * 4 use the phone number. Tapping tvModifyCode requests a code and tapping tvModifyNext submits
 * it. The shared timer and the clickable state of tvModifyCode are set by the request callbacks,
 * and onResume resets them.
 */
package com.synelio.charge.synelio.activity.user

import android.view.View
import androidx.lifecycle.ViewModel
import com.libs.newa.utils.getDataInt
import com.libs.newa.utils.toActivity
import com.libs.newa.view_model.BaseViewModel
import com.libs.utils.dataUtil.StringUtil
import com.libs.utils.task.KCountDownTimer
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.modifyPhone.ModifyPhone3Activity
import com.synelio.charge.synelio.activity.user.setting.ModifyPwCodeActivity
import com.synelio.charge.synelio.databinding.ActivityModifyBinding
import com.synelio.charge.synelio.modle.base.TDbBaseActivity
import com.synelio.charge.synelio.modle.bean.SmsBean
import com.synelio.charge.synelio.modle.bean.VerifyCodeBean2
import com.synelio.charge.synelio.modle.bean.VoiceCodeBean
import com.synelio.charge.synelio.modle.bean.sample1Bean
import com.synelio.charge.synelio.modle.function.UserManager
import com.synelio.charge.synelio.modle.https.LogOutApi
import com.synelio.charge.synelio.modle.https.ResponseCallback
import mo.lib.json.GsonUtils

class ModifyVerificationActivity : TDbBaseActivity<ActivityModifyBinding, BaseViewModel>() {

    private var phoneNum: String? = null
    private var email: String? = null
    /**
     * Types 1 to 4 are handled. Take type 0 as an example: title and sendType stay unset, tapping
     * tvModifyCode does nothing, and submitCode uses the email with verifyCode, where no
     * navigation branch matches.
     */
    private var comeType = 0
    /**
     * Created in initData and started only after a send succeeds. It is cancelled in onResume and
     * onDestroy.
     */
    private var timer: KCountDownTimer? = null
    /**
     * Passed both when the code is requested and when it is verified, so both calls use the same
     * value for one comeType.
     */
    private var sendType: String? = ""
    override fun getLayoutId(): Int = R.layout.activity_modify
    override fun getVM(): ViewModel? = null
    override fun initData() {
        comeType = getDataInt()
        phoneNum = UserManager.getInstance().phoneNum
        email = UserManager.getInstance().email

        // Types 1 and 2 show the email in full and disable tvModifySendvoice. Types 3 and 4 show
        // phoneNum through StringUtil.hideString(phoneNum, 4, 4).
        if (comeType == 1) {
            titleView?.setMidleText("修改邮箱")
            bindView.tvModifyPhone?.text = email
            bindView.tvModifySendvoice?.isEnabled = false
            sendType = "110031"
        } else if (comeType == 2) {
            titleView?.setMidleText("修改手机号")
            bindView.tvModifyPhone?.text = email
            bindView.tvModifySendvoice?.isEnabled = false
            sendType = "110035"
        } else if (comeType == 3) {
            titleView?.setMidleText("修改手机号")
            bindView.tvModifyPhone?.text = StringUtil.hideString(phoneNum, 4, 4)
            sendType = "110032"
        } else if (comeType == 4) {
            titleView?.setMidleText("验证码校验")
            bindView.tvModifyPhone?.text = StringUtil.hideString(phoneNum, 4, 4)
            sendType = "970014"
        }

        // The countdown runs 60 s with a tick every second, writing the remaining seconds into
        // tvModifyCode, e.g. "验证码(59)". When it finishes, tvModifyCode becomes clickable again and
        // tvModifyVoiceNotice is hidden.
        timer = object : KCountDownTimer(60000, 1000) {
            override fun onTicks(millis: Long, time: Int) {
                bindView.tvModifyCode?.text = "验证码(${time})"
            }

            override fun onFinish() {
                super.onFinish()
                setGetCodeClickable(true)
                bindView.tvModifyCode?.text = "获取验证码"
                bindView.tvModifyVoiceNotice?.visibility = View.GONE
            }
        }
    }

    override fun onDoubleClickUn(v: View?) {
        super.onDoubleClickUn(v)
        when (v?.id) {
            R.id.tv_modify_next -> {
                val code: String? = bindView.vcivModifyCode?.code.toString()
                if (StringUtil.isEmpty(code))
                    showToast("验证码不能为空")
                else {
                    // The account submitted matches the one initData displays: the phone number
                    // for types 3 and 4, the email otherwise.
                    if (comeType == 3 || comeType == 4) {
                        submitCode(phoneNum, code.toString())
                    } else
                        submitCode(email, code.toString())
                }
            }
            R.id.tv_modify_code -> {
                // Types 1 to 3 all go through sendSmsCode with their own sendType. Type 4 calls
                // requestVerifyCode with phoneNum.
                if (comeType == 1)
                    sendSmsCode(sendType)
                else if (comeType == 2)
                    sendSmsCode(sendType)
                else if (comeType == 3)
                    sendSmsCode(sendType)
                else if (comeType == 4) {
                    // In this path tvModifyCode is disabled only after status 1, together with
                    // starting the timer. Any other status shows the server message and leaves it
                    // clickable. On error the tapped view, v, is made clickable again.
                    LogOutApi.requestVerifyCode(phoneNum, sendType, object : ResponseCallback<VerifyCodeBean2>() {
                        override fun onSuccess1(verifyCodeBean1: VerifyCodeBean2) {
                            if (verifyCodeBean1.data?.status == 1) {
                                setGetCodeClickable(false)
                                timer?.start()
                            } else {
                                showToast(verifyCodeBean1.data?.msg)
                            }
                        }

                        override fun onError(ex: Throwable, isOnCallback: Boolean) {
                            super.onError(ex, isOnCallback)
                            showToast(resources.getString(R.string.get_verification_fail))
                            v?.isClickable = true
                        }

                        override fun onStatus0(data: String) {
                        }
                    })
                }
            }
            else -> {}
        }
    }

    private fun sendSmsCode(smsType: String?) {
        // tvModifyCode is disabled before the request so repeated taps cannot ask for another code.
        // Any status other than 1, or an error, enables it again. Otherwise it stays disabled
        // until the countdown ends.
        setGetCodeClickable(false)
        bindView.tvModifyVoiceNotice?.visibility = View.GONE
        // comeType itself is sent along with the code type. The account is not passed here, unlike
        // requestVoiceCode and requestVerifyCode.
        LogOutApi.requestSmsCode(comeType, smsType, object : ResponseCallback<SmsBean>() {
            override fun onSuccess1(smsBean: SmsBean) {
                if (smsBean.data.status != 1) {
                    showToast(smsBean.data.data)
                    setGetCodeClickable(true)
                } else {
                    timer?.start()
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                setGetCodeClickable(true)
            }

            override fun onStatus0(data: String) {
            }
        })
    }

    /**
     * Always uses the code type "110032", whatever sendType holds. A successful status starts the
     * countdown and shows tvModifyVoiceNotice with the phone number. A raw onStatus0 payload is
     * parsed as VoiceCodeBean so its msg can be shown.
     */
    private fun sendVoiceCode(phone: String?) {
        setGetCodeClickable(false)
        LogOutApi.requestVoiceCode(phone, "110032", "", "", object : ResponseCallback<VoiceCodeBean>() {
            override fun onStatus0(data: String) {
                val bean = GsonUtils.fromJson(data, VoiceCodeBean::class.java) as VoiceCodeBean
                showToast(bean.msg)
            }

            override fun onSuccess1(voiceCodeBean: VoiceCodeBean) {
                if (voiceCodeBean.status == 1) {
                    timer?.start()
                    bindView.tvModifyVoiceNotice?.visibility = View.VISIBLE
                    bindView.tvModifyVoiceNotice?.text = "电话拨打中，请留意${phone}的电话号码收听并输入语音验证码完成验证"
                } else {
                    setGetCodeClickable(true)
                    showToast(voiceCodeBean.msg)
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                showToast(resources.getString(R.string.get_error_text))
                setGetCodeClickable(true)
            }
        })
    }

    private fun submitCode(account: String?, code: String) {
        // tvModifyNext stays disabled while the code is checked. It is enabled again on an error or
        // a rejected code.
        bindView.tvModifyNext?.isEnabled = false

        // Type 4 is checked with verifyPwdCode, which returns a status and a pwdKey. Every other
        // type uses verifyCode, which returns the boolean isData.
        if (comeType == 4) {
            LogOutApi.verifyPwdCode(account, sendType, code, object : ResponseCallback<SmsBean>() {
                override fun onSuccess1(smsBean: SmsBean) {
                    // Status 1 moves on with pwdKey, and -1 shows the message. Any other status
                    // changes nothing, so tvModifyNext stays disabled until onResume.
                    when (smsBean.data.status) {
                        1 -> {
                            toActivity(activity, ModifyPwCodeActivity::class.java, smsBean.data.pwdKey, true)
                        }
                        -1 -> {
                            showToast(smsBean.data.data)
                            bindView.tvModifyNext?.isEnabled = true
                        }
                        else -> {
                        }
                    }
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    super.onError(ex, isOnCallback)
                    bindView.tvModifyNext?.isEnabled = true
                }
            })

        } else {
            LogOutApi.verifyCode(account, sendType, code, object : ResponseCallback<sample1Bean>() {
                override fun onSuccess1(smsBean: sample1Bean) {
                    // When the code is accepted, type 1 opens BindMailActivity with 1, type 2
                    // opens ModifyPhone3Activity with 1, and type 3 opens ModifyPhone3Activity
                    // with 0. tvModifyNext is not enabled again on these paths.
                    if (smsBean.isData) {
                        if (comeType == 1)
                            toActivity(activity, BindMailActivity::class.java, 1, true)
                        else if (comeType == 2)
                            toActivity(activity, ModifyPhone3Activity::class.java, 1, true)
                        else if (comeType == 3)
                            toActivity(activity, ModifyPhone3Activity::class.java, 0, true)
                        else if (comeType == 4)
                            toActivity(activity, ModifyPwCodeActivity::class.java, code, true)
                    } else {
                        showToast("验证码填写错误")
                        bindView.tvModifyNext?.isEnabled = true
                    }
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    super.onError(ex, isOnCallback)
                    bindView.tvModifyNext?.isEnabled = true
                }

                override fun onStatus0(data: String) {
                }
            })
        }
    }

    /**
     * Changes only isClickable and leaves isEnabled and the text alone. The button therefore still
     * looks active while a code request or countdown is running.
     */
    private fun setGetCodeClickable(isClickable: Boolean) {
        bindView.tvModifyCode?.isClickable = isClickable
    }

    /**
     * Every resume cancels any running countdown and enables tvModifyCode and tvModifyNext again, so
     * the screen always comes back with its text reset to "获取验证码".
     */
    override fun onResume() {
        super.onResume()
        if (null != timer && timer != null)
            timer?.cancel()
        // Resets the label because the cancelled timer's onFinish is not relied on to restore it.
        bindView.tvModifyCode?.text = "获取验证码"
        setGetCodeClickable(true)
        bindView.tvModifyNext?.isEnabled = true
    }

    override fun onDestroy() {
        // Cancels the countdown before the activity is torn down, so no tick or onFinish writes to
        // bindView afterwards.
        timer?.cancel()
        super.onDestroy()
    }
}
