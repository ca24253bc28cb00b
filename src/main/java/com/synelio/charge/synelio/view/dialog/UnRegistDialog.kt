/*
 * Shows a title, a tips text and one confirm button. The cancel flag is cleared in doWhat(), so
 * the button is the intended way out. Confirming always dismisses and then calls finish on x().
 * With comeFrom 1 it first starts MainActivity.
 */
package com.synelio.charge.synelio.view.dialog

import android.content.Intent
import android.widget.TextView

import androidx.core.os.bundleOf

import com.dylanc.longan.x
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.R

class UnRegistDialog(val title: String, val tips: String, val comeFrom: Int = 0) : BaseDialog(R.layout.dialog_ungest_sucss) {

    init {
        findViewById<TextView>(R.id.tv_recharge_ok).setClick {
            dismiss()
            // comeFrom 1 starts MainActivity with the extra "extra" = 3 before finishing. Any
            // other value, including the default 0, only finishes.
            if (comeFrom == 1) {
                x().startActivity(
                    Intent(
                        x(),
                        MainActivity::class.java
                    ).putExtras(bundleOf("extra" to 3))
                )
                x().finish()
            }else{
                x().finish()
            }
        }
        findViewById<TextView>(R.id.tv_recharge_title).setText(title)
        findViewById<TextView>(R.id.tv_recharge_tips).setText(tips)
    }

    override fun doWhat() {
        // This runs alongside the init wiring; it only clears the cancel flag and adds no
        // listeners.
        setCancelable(false)
    }

}
