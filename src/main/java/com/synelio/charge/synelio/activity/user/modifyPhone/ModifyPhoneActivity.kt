/*
 * Shows the signed-in user's phone number and, on confirmation, opens the second phone-change
 * screen unless the charging-status check reports active charging. The base activity drives
 * getTitleView, initData and onClickView, and the number comes from the stored bean returned by
 * DbUtils.getBean.
 */
package com.synelio.charge.synelio.activity.user.modifyPhone

import android.view.View
import com.dylanc.longan.n
import com.dylanc.longan.startActivity
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.hideString
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityModifyPhone1Binding
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.checkCharingStatus2
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick

class ModifyPhoneActivity :
    BaseVbActivity<ActivityModifyPhone1Binding>() {

    override fun getTitleView(): View {
        setStatusBarDark()
        return KTitleView2(this).setMidleText("修改手机号")
    }

    override fun initData() {
        // Builds one styled line: a grey size-15 label followed by the number at size 23, passed
        // through hideString(4, 4) before display.
        SpannableStringUtil()
            .add("你的手机号：") { setSize(15);setColor(n("#888888")) }
            .add(DbUtils.getBean().phoneNum.hideString(4, 4)) { setSize(23);setColor(n("#3A424D")) }
            .inToView(viewBinding.tvModifyPhone1Phone)
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        if (view.id == R.id.tv_modify_phone1_ok) {
            // Navigation waits for the callback: a true result shows a toast and keeps the user
            // here, and only false starts ModifyPhone2Activity.
            checkCharingStatus2 {
                if (it)    showToast("充电中无法修改手机号\n请停止车辆充电服务后再试")
                else    startActivity<ModifyPhone2Activity>()
            }
        }
    }
}
