/*
 * Changes the password of a logged-in user. The current, new and confirm fields are each checked
 * by CheckPw, whose type index picks the matching toast. New and confirm must then be equal before
 * viewModel.editMemPass is called with the current and new passwords. initData observes the
 * ModifyPwResultBean result, and any non-null value closes the keyboard and finishes the screen.
 * The forget link instead opens VerificationCodeActivity with extra 4.
 */
package com.synelio.charge.synelio.activity.user.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseVbmActivity
import com.mo.lib.utils.closeSoftKeyboard
import com.mo.lib.utils.finishActivity
import com.mo.lib.utils.showToast
import com.mo.lib.utils.anim.actionClickAnimAlpha
import com.mo.lib.utils.data.isPassWord
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.VerificationCodeActivity
import com.synelio.charge.synelio.databinding.ActivityModifyPwBinding
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2

class ModifyPwPwActivity :
    BaseVbmActivity<ActivityModifyPwBinding, ModifyViewModel>() {

    override fun getTitleView(): View {
        setStatusBarDark()
        return KTitleView2(this).setMidleText("修改密码")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Every field here allows up to 32 characters. The current-password field has an empty
        // tips text.
        viewBinding.pwmvNow.setTitleTips("当前登录密码").setTipsTxt("").setIEditTextHint("请输入密码").setIEditTextMaxLength(32)
        viewBinding.pwmvNew.setTitleTips("新密码").setTipsTxt("密码由6-16位字母、数字组合")
            .setIEditTextHint("请输入新密码").setIEditTextMaxLength(32)
        viewBinding.pwmvNewAgain.setTitleTips("确认新密码").setTipsTxt("与新密码一致").setIEditTextHint("请确认新密码")
            .setIEditTextMaxLength(32)
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.tv_modify_pw_forget -> {
                x().startActivity(Intent(x(), VerificationCodeActivity::class.java).putExtras(bundleOf("extra" to 4)))
            }
            R.id.tv_modify_pw_ok -> {
                actionClickAnimAlpha(view)
                // The checks are nested in field order, so only the first failing field's toast
                // appears. An empty current password, for example, shows the type 0 toast and
                // leaves the new fields unchecked.
                if (CheckPw(viewBinding.pwmvNow.inputTxt, 0)) {
                    if (CheckPw(viewBinding.pwmvNew.inputTxt, 1)) {
                        if (CheckPw(viewBinding.pwmvNewAgain.inputTxt, 2)) {
                            if (viewBinding.pwmvNew.inputTxt != viewBinding.pwmvNewAgain.inputTxt) {
                                showToast("确认新密码应与新密码一致")
                                return
                            }
                            // The screen does not close here. It closes only when the view model
                            // publishes a result to the observer in initData.
                            viewModel.editMemPass(viewBinding.pwmvNow.inputTxt, viewBinding.pwmvNew.inputTxt)
                        }
                    }
                }
            }
            // Tapping this view hides the soft keyboard, using the current-password field as the
            // anchor.
            R.id.v_modify_pw -> {
                closeSoftKeyboard(viewBinding.pwmvNow.editText)
            }
            else -> {}
        }
    }

    /**
     * A type of 0, 1 or 2 selects the toast for the current, new or confirm field. Any other type
     * still returns false on bad input, but with no toast.
     */
    private fun CheckPw(s: String, type: Int): Boolean {
        if (s.isNullOrEmpty()) {
            when (type) {
                0 -> showToast("请输入当前登录密码")
                1 -> showToast("请输入新密码")
                2 -> showToast("请输入确认密码")
                else -> {}
            }
            return false
        }
        if (!isPassWord(s)) {
            when (type) {
                0 -> showToast("当前登录密码应为6-16位字母与数字组合")
                1 -> showToast("新密码应为6-16位字母与数字组合")
                2 -> showToast("确认新密码应为6-16位字母与数字组合")
                else -> {}
            }
            return false
        }
        return true
    }

    override fun initData() {
        // The observer follows this activity's lifecycle. Null emissions are ignored, so only a
        // real result closes the keyboard and finishes the screen.
        viewModel.getData(ModifyPwResultBean::class.java).observe(this) {
            it?.let {
                closeSoftKeyboard(viewBinding.pwmvNow.editText)
                this.finishActivity()
            }
        }
    }

}
