/*
 * Shows a parking-fee appeal's details: getTitleView darkens the status bar and sets the title,
 * then initData binds the appeal bean passed under "extra" to the layout.
 */
package com.synelio.charge.synelio.activity.user.customservice.appeal

import android.view.View
import com.dylanc.longan.k
import com.mo.lib.ui.activity.BaseVbActivity
import com.synelio.charge.synelio.databinding.ActivityApplyRecDtaBinding
import com.synelio.charge.synelio.modle.beankt.AppealListBean2
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2

class AppealDeatilActivity: BaseVbActivity<ActivityApplyRecDtaBinding>() {
    override fun getTitleView(): View? {
        setStatusBarDark()
        return KTitleView2(this).setMidleText("停车费申诉详情")
    }

    override fun initData() {
        // If the extra is missing, the bean is null and the layout is bound to null.
        val bean =  k<AppealListBean2>(this, "extra").value as AppealListBean2?
        viewBinding.bean = bean
    }

}
