/*
 * Shows the account-deletion notice screen. Tapping the confirm view opens the verification screen
 * with an "extra" value of 1 and closes this screen, so going back does not return here.
 */
package com.synelio.charge.synelio.activity.user.setting.unregst

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.utils.anim.actionClickAnimAlpha
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityUngestTipsBinding
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2

/**
 * Describe:注销提示页
 */
class UnRegstTipsActivity : BaseVbActivity<ActivityUngestTipsBinding>() {
    override fun initData() {
    }

    override fun getTitleView(): View? {
        setStatusBarDark()
        return KTitleView2(this).setMidleText("账户注销")
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.tv_ungest_tips_ok -> {
                actionClickAnimAlpha(view)
                val context = x<UnRegstTipsActivity>()
                // The value 1 sent under "extra" is what UnRegstVerfictionActivity reads into its
                // extra field and later sends to the balance query.
                val intent = Intent(context, UnRegstVerfictionActivity::class.java)
                    .putExtras(bundleOf("extra" to 1))
                context.startActivity(intent)
                // Finishing after the launch takes this notice out of the back stack.
                x<UnRegstTipsActivity>().finish()
            }
        }
    }
}
