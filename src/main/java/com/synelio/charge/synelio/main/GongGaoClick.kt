/*
 * Click handler that builds a GongGaoDialog from the clicked view and shows it.
 */
package com.synelio.charge.synelio.main

import android.view.View
import com.synelio.charge.synelio.modle.view.dialog.GongGaoDialog

object GongGaoClick : (View) -> Unit {
    override fun invoke(v: View) {
        GongGaoDialog(v).show()
    }
}
