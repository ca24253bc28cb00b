/*
 * Shows an app-update prompt filled from a version-check result: version label, scrollable release
 * notes, and two buttons. The right button opens the result's URL in an ACTION_VIEW intent, and
 * the left one closes the prompt and runs the caller's block. Closing goes through a shared
 * LiveEventBus key that every instance observes, so one left-button tap dismisses all open
 * prompts. show() displays the dialog only on a few screens.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.content.Intent
import android.net.Uri
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.dylanc.longan.x
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CheckAppEdtionBean
import com.libs.utils.dataUtil.date.DateUtil

class UpVersionDialog(val owner: LifecycleOwner, result: BaseBean<CheckAppEdtionBean>, block: () -> Unit) : BaseDialog(R.layout.dialog_up_version) {

    init {
        findViewById<TextView>(R.id.tv_dialog_up_version_num).text = "v${result.data.edition}"
        findViewById<TextView>(R.id.tv_dialog_up_version_msg).apply {
            movementMethod = ScrollingMovementMethod.getInstance()
            text = result.data.content
        }
        // Only the exact string "0" hides the left container, which leaves no button here that
        // closes the dialog. Any other value shows it.
        findViewById<LinearLayout>(R.id.ll_dialog_up_version_left).visibility = if(result.data.compatibility == "0") View.GONE else View.VISIBLE
        findViewById<SeekBar>(R.id.pb_updata).apply {
        }
        findViewById<View>(R.id.btn_dialog_up_version_right).apply {
            setClick {
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    // The appended v parameter is the current date as yyyyMMdd, so the URL changes
                    // once per day.
                    data = Uri.parse("${result.data.url}?v=${DateUtil.getString("yyyyMMdd")}")
                }
                x().startActivity(intent)
            }
        }
        findViewById<View>(R.id.btn_dialog_up_version_left).apply {
            setOnClickListener {
                // The post runs before this dialog's own dismiss, and it reaches every observer of
                // the key, including this instance's observer below.
                LiveEventBus.get("closeUpDialog").post("closeUpDialog")
                dismiss()
                block()
            }
        }

        // The observer is bound to owner's lifecycle, so events posted while owner is inactive may
        // not close this dialog.
        LiveEventBus.get("closeUpDialog").observe(owner) {
            dismiss()
        }
    }
    override fun doWhat() {
    }

    // Only shown on these screens
    override fun show() {
        val className = activity.componentName.className
        // The checks use substrings, so any class name containing one of these fragments passes.
        // On every other screen, show() does nothing and gives no signal.
        if (className.contains("ZxingActivity") ||
            className.contains("MainActivity") ||
            className.contains("SearchActivity") ||
            className.contains("NearStationActivity")) {
            super.show()
        }
    }
}
