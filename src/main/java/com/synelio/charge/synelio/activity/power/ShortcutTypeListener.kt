/*
 * Listener on an int result: 1 sets carShortcutsType to 3 and calls checkGunStatus for the view;
 * every result makes the view clickable again.
 */
package com.synelio.charge.synelio.activity.power

import android.view.View

class ShortcutTypeListener(
    private val activity: GunDetailActivity,
    private val view: View
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        if (1 == result) {
            activity.viewBinding.carShortcutsType = 3
            activity.checkGunStatus(view)
        }

        view.isClickable = true
    }
}
