/*
 * Click handler calling checkIsCharge(true); the clicked view itself is unused.
 */
package com.synelio.charge.synelio.main

import android.view.View
import com.synelio.charge.synelio.modle.https.checkIsCharge

object ChargeCheckClick : (View) -> Unit {
    override fun invoke(v: View) {
        checkIsCharge(true)
    }
}
