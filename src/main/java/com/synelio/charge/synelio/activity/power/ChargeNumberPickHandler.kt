/*
 * Click handler for one suggestion item: it hides the keyboard, then writes the item into
 * etInputChargeNumber.
 */
package com.synelio.charge.synelio.activity.power

import android.view.View

class ChargeNumberPickHandler(
    private val activity: GunDetailActivity,
    private val item: String
) : (View) -> Unit {

    override fun invoke(itemView: View) {
        activity.kkm.hideKeyboard()
        // Picking the item equal to carNumber clears the field.
        activity.viewBinding.etInputChargeNumber.setText(
            if (item == activity.carNumber) "" else item
        )
    }
}
