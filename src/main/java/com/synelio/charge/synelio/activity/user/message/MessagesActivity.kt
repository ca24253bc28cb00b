/*
 * Shows a two-tab message screen built on BaseVpActivity, with notices in the first tab and system
 * messages in the second. The fragment list and the title list are given in the same order, and
 * getTitleView supplies the title bar and darkens the status bar.
 */
package com.synelio.charge.synelio.activity.user.message

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dylanc.longan.n
import com.mo.lib.ui.activity.BaseVpActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2

class MessagesActivity : BaseVpActivity() {
    override fun getTitleView(): View? {
        setStatusBarDark()
        return KTitleView2(this).setMidleText("我的消息")
    }

    override fun getVpFragmentsList(): MutableList<Fragment> {
        return mutableListOf(MsgNoticeFragment(), MsgSystemFragment())
    }

    override fun getVpTitleList(): ArrayList<String>? {
        return arrayListOf("通知", "系统消息")
    }

    /**
     * After the base setup, restyles the tab strip's indicator and text colours and makes the top
     * bar white with a fixed height of 3 raw pixels.
     */
    override fun initData() {
        super.initData()
        viewBinding.stlBaserVp.setIndicatorWidth(59f)
        viewBinding.stlBaserVp.setIndicatorColor(n("#0025C2"))
        viewBinding.stlBaserVp.setTextSelectColor(Color.parseColor("#0025C2"))
        viewBinding.stlBaserVp.setTextUnselectColor(Color.parseColor("#333333"))
        viewBinding.llBaserVpTop.setBackgroundResource(R.color.white)
        viewBinding.llBaserVpTop.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3)
    }
}
