/*
 * Confirmation dialog that shows the caller's tips text. The ok button runs confirm and then
 * dismisses, the no button only dismisses, and every dismiss calls the onDismiss lambda. doWhat
 * also builds a countdown timer whose ticks disable the ok button and show the remaining count,
 * and whose finish re-enables the button with its plain label.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.view.View
import android.widget.TextView

import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.utils.setClick
import com.mo.lib.utils.time.LCountDownTimer
import com.synelio.charge.synelio.R

open class StartGunConfirmDialog @JvmOverloads constructor(tips: String, private val confirm: () -> Unit, private val onDismiss: () -> Unit) : BaseDialog(R.layout.dialog_start_gun) {
    private var kCountDownTimer: LCountDownTimer? = null
    init {
        findViewById<TextView>(R.id.tv_dialog_start_gun_car).text = tips
        kCountDownTimer?.start()
    }

    override fun doWhat() {
        var tv_dialog_start_gun_ok = findViewById<TextView>(R.id.tv_dialog_start_gun_ok)

        kCountDownTimer = object : LCountDownTimer(3, 1) {
            override fun onTicks(l: Long, i: Int) {
                tv_dialog_start_gun_ok.isClickable = false
                tv_dialog_start_gun_ok.text = "确定(${i}s)"
            }

            override fun onFinish() {
                super.onFinish()
                tv_dialog_start_gun_ok.isClickable = true
                tv_dialog_start_gun_ok.text = "确定"
            }
        }

        findViewById<View>(R.id.tv_dialog_start_gun_no).setClick { dismiss() }
        tv_dialog_start_gun_ok.setClick {
            // Clickability is turned off before confirm runs, so a quick second tap is not
            // accepted while it works.
            tv_dialog_start_gun_ok.isClickable = false
            confirm()
            dismiss()
        }


        setOnDismissListener {
            onDismiss()
        }
    }


}
