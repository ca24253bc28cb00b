/*
 * Resets the login password once a prior verification step has been completed. The two input
 * fields are each checked by CheckPw and then compared with each other. Only after that does
 * resetLoginPswBySms run, with the stored phone number, a string intent extra and the new
 * password. While the request is pending, a loading indicator shows and the confirm button is
 * unclickable. An error or any non-1 status restores the button. Status 1 saves the new pw onto
 * the stored bean, opens MainActivity and finishes this screen.
 */
package com.synelio.charge.synelio.activity.user.setting

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.utils.intentExtrasString
import com.mo.lib.utils.showToast
import com.mo.lib.utils.anim.actionClickAnimAlpha
import com.mo.lib.utils.data.isPassWord
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.databinding.ActivityPwSettingBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.resetLoginPswBySms
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xutil.security.EncryptUtils
import okhttp3.Call
import java.io.IOException

class ModifyPwCodeActivity :
    BaseVbActivity<ActivityPwSettingBinding>() {

    override fun getTitleView(): View? {
        setStatusBarDark()
        return KTitleView2(this).setMidleText("设置密码")
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.tv_setting_modify_pw_ok -> {
                actionClickAnimAlpha(view)
                // The `!!` throws if the field has no EditText. The second field is read the same
                // way once this one passes.
                val editText = viewBinding.psmvPwSettingNew.editText!!
                // The checks are nested, so only the first failing field shows a toast. For
                // example, an empty first field stops here and the confirm field is never checked.
                if (CheckPw(editText)) {
                    val editText2 = viewBinding.psmvPwSettingNewAgain.editText!!
                    if (CheckPw(editText2)) {
                        // CheckPw reads the EditText text, but this comparison and the request use
                        // inputTxt. A mismatch returns before the loading indicator or the network
                        // call starts.
                        if (!viewBinding.psmvPwSettingNew.inputTxt.equals(viewBinding.psmvPwSettingNewAgain.inputTxt)) {
                            showToast("与新密码不一致！")
                            return
                        }
                        loadingShow()
                        // Disabling the button stops a repeat tap from sending a second reset
                        // while one is in flight. Every callback path that stays on this screen
                        // re-enables it.
                        view.isClickable = false
                        resetLoginPswBySms(
                            DbUtils.getBean().phoneNum,
                            intentExtrasString().value,
                            viewBinding.psmvPwSettingNew.inputTxt,
                            object : KNetCallback<BaseBean<String>>() {
                                // After the base error handling, the loading indicator is hidden
                                // and the button can be tapped again to retry.
                                override fun onError(call: Call, e: IOException) {
                                    super.onError(call, e)
                                    loadingOver()
                                    view.isClickable = true
                                }
                                override fun onSuccess(call: Call, result: BaseBean<String>) {
                                    loadingOver()
                                    // Only status 1 counts as success; any other status shows a
                                    // toast and makes the button clickable again.
                                    if (result.status == 1) {
                                        showToast("密码修改成功")
                                        // The value stored in pw comes from the new password
                                        // passed through EncryptUtils.W, not from the raw field
                                        // text. save() then persists the updated bean.
                                        DbUtils.getBean()
                                            .apply { pw = EncryptUtils.W(viewBinding.psmvPwSettingNew.inputTxt) }
                                            .save()
                                        // MainActivity receives "extra" = 3. The x() activity is
                                        // finished right after, so back navigation does not return
                                        // here.
                                        x().startActivity(
                                            Intent(x(), MainActivity::class.java).putExtras(
                                                bundleOf("extra" to 3)
                                            )
                                        )
                                        x().finish()
                                    } else {
                                        showToast("密码修改失败")
                                        view.isClickable = true
                                    }
                                }
                            })
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Checks one field. An empty string shows the empty toast and returns false without calling
     * isPassWord. Any non-empty text is accepted only if isPassWord accepts it.
     */
    private fun CheckPw(text: EditText): Boolean {
        val pw = text.text.toString()
        if (pw.length == 0) {
            showToast("密码不能为空！")
            return false
        }
        if (!isPassWord(pw)) {
            showToast("密码应为6-16位数字和字母组合！")
            return false
        }
        return true
    }

    override fun initData() {
        // Both fields are capped at 16 characters, so typed input can never be longer than that.
        viewBinding.psmvPwSettingNew.setTitleTips("新密码").setIEditTextHint("请输入新密码")
            .setTipsTxt("密码由6-16位字母、数字组合").setHasClean(true).setIEditTextMaxLength(16)
        viewBinding.psmvPwSettingNewAgain.setTitleTips("确认新密码").setIEditTextHint("请确认新密码")
            .setTipsTxt("与新密码一致").setHasClean(true).setIEditTextMaxLength(16)
    }
}
