/*
 * Restores clickability on the captured view. The view passed to invoke is not used.
 */
package com.synelio.charge.synelio.activity.power

import android.view.View

internal class ClickableResetError2a(private val clickView: View) :
    (View) -> Unit {
    override fun invoke(it: View) {
        clickView.isClickable = true
    }
}
