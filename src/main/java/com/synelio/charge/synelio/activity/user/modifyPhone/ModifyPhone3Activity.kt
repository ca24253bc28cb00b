/*
 * Runs the step where the user enters a new phone number, asks for an SMS or voice code, ticks the
 * change notice and submits the change. Every button press goes through checkNum, which first
 * calls checkRegistrationFun with the typed number. Only status 0 leads to a request, and the tag
 * picks which one is sent. The code buttons and the save button are disabled while a request is
 * pending and are turned back on by the error and failure callbacks. A successful change logs out,
 * saves the new number in the local bean, and shows a dialog that leads to the login screen.
 */
package com.synelio.charge.synelio.activity.user.modifyPhone

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.utils.intentExtrasInt
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.time.LCountDownTimer
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.databinding.ActivityModifyPhone3Binding
import com.synelio.charge.synelio.modle.bean.BianGengBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.checkRegistrationFun
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.changePhone
import com.synelio.charge.synelio.modle.https.sendSmsChange
import com.synelio.charge.synelio.modle.https.sendVoice
import com.synelio.charge.synelio.modle.utils.LogoutUtil
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick
import okhttp3.Call
import java.io.IOException

class ModifyPhone3Activity :
    BaseVbActivity<ActivityModifyPhone3Binding>() {

    /**
     * Created in initData and cancelled and cleared in onDestroy, so every use goes through a
     * null-safe call.
     */
    private var timer: LCountDownTimer? = null
    /**
     * State of the change-notice checkbox. It starts false, so a submit is refused until the user
     * has ticked the box once.
     */
    private var isck = false
    /**
     * Read lazily from the launching intent and used only at submit time: a value of 1 picks one
     * bizType string, and any other value picks the other.
     */
    private val comeType by lazy { intentExtrasInt() }


    override fun getTitleView(): View? {
        setStatusBarDark()
        return KTitleView2(this).setMidleText("修改手机号")
    }


    override fun initData() {
        // Built with the arguments 60 and 1 and bound to the SMS button, so the SMS and voice
        // success paths both start this one countdown on that view.
        timer = LCountDownTimer(60, 1).setBindView(viewBinding.tvModifyPhone3SendCode, 0)
        viewBinding.ivModifyPhone3Icon.x(50)
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.tv_modify_phone3_send_code -> {
                checkNum(0)
            }
            R.id.tv_modify_phone3_sendvoice -> checkNum(1)


            R.id.iv_modify_phone3_icon -> {
                // Flips the flag and swaps the checkbox drawable so the image always matches the
                // flag that checkNum reads.
                isck = !isck
                viewBinding.ivModifyPhone3Icon.setImageResource(if (isck) R.drawable.select_square_yes_2 else R.drawable.select_square_no_2)
            }

            R.id.tv_modify_phone3_biangeng_notice -> {
                val context = x
                // Opens the web screen and passes the change-notice page address under the key
                // "extra".
                context.startActivity(
                    Intent(context, WbActivity::class.java).putExtras(
                        bundleOf("extra" to "https://app2.evcharge.example:9100/APP/changeMes.html")
                    )
                )
            }

            R.id.tv_modify_phone3_save -> {
                checkNum(2)
            }

        }
    }

    /**
     * 0验证码 1电话验证码 2提交
     */
    private fun checkNum(tag: Int) {
        // The number is read once per click, so the registration check and the request that
        // follows both use the same string.
        val phoneNum = viewBinding.etModifyPhone3Num.text.toString()
        checkRegistrationFun(null, phoneNum) { status, msg ->
            when (status) {
                // Statuses 1 and 2 both block the request. If the typed number equals the stored
                // one, a fixed "must differ" toast replaces the server message. For example,
                // typing the current number shows that toast and not msg.
                2, 1 -> {
                    if (phoneNum == DbUtils.getBean().phoneNum) {
                        showToast("新手机号不能和原手机号相同")
                    } else showToast(msg)
                }
                0 -> {
                    when (tag) {
                        0 -> {
                            // Both code buttons are disabled before the request so no second code
                            // request can start until a callback turns them back on.
                            setClickAble(false)
                            getVerificationCode(phoneNum)
                        }

                        1 -> {
                            setClickAble(false)
                            getVoiceVerifyCode(phoneNum)
                        }

                        2 -> {
                            val code = viewBinding.etModifyPhone3Code.text.toString()
                            // Checks run in a fixed order: the number check, then an empty code,
                            // then the agreement flag. An empty code is therefore reported even
                            // when the box is unticked.
                            if (code.isEmpty()) {
                                showToast("验证码不能为空！")
                            } else {
                                if (isck) {
                                    changnum(
                                        phoneNum,
                                        code,
                                        if (comeType.value == 1) "110013" else "110010"
                                    )
                                } else showToast("请先阅读并同意《变更须知》")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setClickAble(isClickable: Boolean) {
        viewBinding.tvModifyPhone3SendCode.isClickable = isClickable
        viewBinding.tvModifyPhone3Sendvoice.isClickable = isClickable
    }

    /**
     * 获取验证码
     */
    private fun getVerificationCode(phoneNumNew: String) {
        // The response is nested, so success is judged by the inner data status and not the outer
        // one.
        sendSmsChange(phoneNumNew, object : KNetCallback<BaseBean<BaseBean<String>>>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                setClickAble(true)
            }

            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                if (result.data.status == 1) {
                    timer?.start()
                } else {
                    showToast(result.data.msg)
                    setClickAble(true)
                }
            }

            override fun onStatusZero(zeroMsg: String) {
            }
        })
    }

    //语音验证码

    private fun getVoiceVerifyCode(phoneNumNew: String) {
        // Unlike the SMS path, this passes a fixed type string and two empty strings, and it reads
        // the outer status directly.
        sendVoice(
            phoneNumNew,
            "110034",
            "",
            "",
            object : KNetCallback<BaseBean<String>>() {
                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    // Shows its own error toast after the base handling, then re-enables the code
                    // buttons.
                    showToast(resources.getString(R.string.get_error_text))
                    setClickAble(true)
                }

                override fun onSuccess(call: Call, result: BaseBean<String>) {
                    if (result.status == 1) {
                        timer?.start()
                        // The notice names the number being called so the user knows which phone
                        // to answer.
                        viewBinding.tvModifyPhone3VoiceNotice.visibility = View.VISIBLE
                        viewBinding.tvModifyPhone3VoiceNotice.text =
                            "电话拨打中，请留意${phoneNumNew}的电话号码收听并输入语音验证码完成验证"
                    } else {
                        setClickAble(true)
                        showToast(result.msg)
                    }
                }
            })
    }

    private fun changnum(phone: String, code: String, bizType: String) {
        // Save stays disabled for the whole request and is enabled again on an error, on a
        // status-zero reply or on a non-1 data status.
        viewBinding.tvModifyPhone3Save.setClickable(false)
        changePhone(phone, code, bizType, object : KNetCallback<BianGengBean>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                viewBinding.tvModifyPhone3Save.setClickable(true)
            }

            // Runs the base status-zero handling first, then re-enables save. The run block only
            // adds that side effect.
            override fun onStatusZero(zeroMsg: String) = super.onStatusZero(zeroMsg).run {
                viewBinding.tvModifyPhone3Save.setClickable(true)
            }

            override fun onSuccess(call: Call, result: BianGengBean) {
                if (result.data.status == 1) {
                    // The session is logged out before the local bean takes the new number and is
                    // saved, so the stored number matches the one just confirmed.
                    LogoutUtil.logOut()
                    val db = DbUtils.getBean().apply { phoneNum = phone }
                    db.save()
                    // An anonymous dialog whose doWhat fills in the confirmed number and wires the
                    // button that opens login and finishes the current screen.
                    object : BaseDialog(R.layout.dialog_biangeng) {
                        override fun doWhat() {
                            findViewById<TextView>(R.id.txt_msg).text = "当前手机号: $phone"
                            findViewById<View>(R.id.btn_pos1).setClick {
                                // the receiver here is a View, so the top activity is named by its package
                                val context = com.dylanc.longan.x
                                context.startActivity(
                                    Intent(context, LoginActivity::class.java).putExtras(bundleOf())
                                )
                                com.dylanc.longan.x.finish()
                            }
                        }

                    }.show()
                } else {
                    viewBinding.tvModifyPhone3Save.setClickable(true)
                    showToast(result.data.msg)
                }
            }

        })
    }

    override fun onDestroy() {
        // The timer is stopped and dropped before super.onDestroy so that no countdown keeps
        // running against the bound view after the activity goes away.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
