/*
 * Runs the block only for result 1, and re-enables the view for every result.
 */
package com.synelio.charge.synelio.modle

import android.view.View

class AutoChargeDialogCallback(private val block: () -> Unit, private val view:View) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == 1){
            block()
        }
        view.isClickable = true
    }
}
