/*
 * Screen offering routes for changing the account's phone number, each started from a click
 * handled in onClickView. The code route and the e-mail route both open VerificationCodeActivity
 * and differ only in the integer passed as "extra". A third route opens WbActivity with a fixed
 * web page. Before starting, the e-mail route reads the stored user bean from DbUtils.
 */
package com.synelio.charge.synelio.activity.user.modifyPhone

import android.view.View
import android.widget.ImageView
import com.dylanc.longan.startActivity
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.anim.actionClickAnimAlpha
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.user.VerificationCodeActivity
import com.synelio.charge.synelio.databinding.ActivityModifyPhone2Binding
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick

class ModifyPhone2Activity : BaseVbActivity<ActivityModifyPhone2Binding>() {
    override fun getTitleView(): View? {
        setStatusBarDark()
        // The status bar is darkened while the title bar is built.
        return KTitleView2(this).setMidleText("修改手机号")

    }
    /**
     * SingleClick is meant to drop rapid repeat taps before the click handler runs.
     */
    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        view.actionClickAnimAlpha()
        when (view.id) {
            R.id.tv_modify_phone2_code -> {
                startActivity<VerificationCodeActivity>("extra" to 3)
            }

            R.id.tv_modify_phone2_code_no -> {
                startActivity<WbActivity>("extra" to "https://app.example:9100/APP/phoneMes.html")
            }

            R.id.tv_modify_phone2_mail -> {
                // Without a bound e-mail, only a notice can be shown
                if (DbUtils.getBean().email.isEmpty()) {
                    object : BaseDialog(R.layout.dialog_noemail_notice) {
                        override fun doWhat() {
                            // The close icon's click listener, set in doWhat, dismisses the
                            // dialog.
                            findViewById<ImageView>(R.id.iv_dialog_noemail)
                                .setClick { dismiss() }
                        }

                    }.setDismissType(DismissType.OTHER).show()
                } else {
                    startActivity<VerificationCodeActivity>("extra" to 2)
                }
            }
        }
    }

    /**
     * Nothing is loaded here, so the screen only reacts to clicks.
     */
    override fun initData() {

    }

}
