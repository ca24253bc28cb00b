/*
 * Zero-argument callback that sets clickView back to clickable when invoked.
 */
package com.synelio.charge.synelio.activity.power

import android.view.View

class ClickableResetAction(private val clickView: View) : () -> Unit  {

    override fun invoke() {
        clickView.isClickable = true
    }
}
