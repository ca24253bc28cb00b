/*
 * Shows a dialog with one image built from an action bean. Tapping the image opens a login screen
 * or a web screen, depending on the action's scene and its login rule. The close button and the
 * non-994006 image path both run the callback and post a "closeAdDialog" event. Every dialog
 * observing that event, this one included, answers it by dismissing.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner

import com.dylanc.longan.x
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.modle.bean.ActionBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.utils.loadImage

class ActivityDialog2(
    val owner: LifecycleOwner,
    val actionBean: ActionBean.DataBeanX.DataBean,
    val block: () -> Unit
) : BaseDialog(R.layout.activity_action) {
    init {
        findViewById<ImageView>(R.id.iv_action).apply {
            loadImage("https://static.charge-app.example:9106/${actionBean.homeImg}")
            setClick {
                // In this scene the dialog stays open and the whole action bean is passed as the
                // extra. Login is demanded only when isLogin is "1" and the user is not logged in.
                if (actionBean.activityScenes == "994006") {
                    if (actionBean.isLogin == "1" && !DbUtils.getBean().isLogin) {
                        showToast("请先登录示例账号!")
                        val context = x()
                        context.startActivity(Intent(context, LoginActivity::class.java).putExtras(bundleOf()))
                    } else {
                        val context = x()
                        context.startActivity(
                            Intent(context, WbActivity::class.java).putExtras(bundleOf("extra" to actionBean))
                        )
                    }
                } else {
                    val context = x()
                    context.startActivity(
                        Intent(context, WbActivity::class.java).putExtras(
                            bundleOf("extra" to "https://app2.charge-app.example:9100/${actionBean.avtivityModel}?activityCode=${actionBean.activityCode}${if (DbUtils.getBean().isLogin) "&phoneNum=${DbUtils.getBean().phoneNum}" else ""}")
                        )
                    )
                    block()
                    isShowAd = false
                    LiveEventBus.get<String>("closeAdDialog").post("closeAdDialog")
                    dismiss()
                }
            }
        }
        // Runs the same closing steps as the non-994006 image path, without opening a screen.
        findViewById<View>(R.id.iv_activity_cha).setClick {
            block()
            isShowAd = false
            LiveEventBus.get<String>("closeAdDialog").post("closeAdDialog")
            dismiss()
        }
        // Observation follows owner's lifecycle, and a closeAdDialog post from any sender closes
        // this dialog.
        LiveEventBus.get<String>("closeAdDialog").observe(owner) { dismiss() }
    }

    override
    fun doWhat() {
    }

}
