/*
 * Builds a loading dialog from dialog_loading whose text view shows the tip, or hides it when the
 * tip is empty; doWhat adds nothing.
 */
package com.mo.lib.ui.dialog

import android.view.View
import android.widget.TextView
import com.mo.lib.R

class LoadingDialog @JvmOverloads constructor(tips: String = "加载中...") :
    BaseDialog(R.layout.dialog_loading) {

    init {
        findViewById<TextView>(R.id.tv_dialog_loading).let {
            // An empty tip removes the label entirely instead of showing blank text.
            if (tips.isEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = tips

            }
        }
    }

    override fun doWhat() {
    }
}
