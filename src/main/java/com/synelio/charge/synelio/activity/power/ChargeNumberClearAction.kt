/*
 * Click handler that empties etInputChargeNumber and resets the activity's carNumber to an empty
 * string.
 */
package com.synelio.charge.synelio.activity.power

import android.view.View

class ChargeNumberClearAction(private val activity: GunDetailActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.viewBinding.etInputChargeNumber.setText("")
        activity.carNumber = ""
    }
}
