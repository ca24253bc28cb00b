/*
 * Click handler whose invoke ignores the view and does nothing.
 */
package com.synelio.charge.synelio.main

import android.view.View

object EmptyClick : (View) -> Unit {
    override fun invoke(v: View) {
    }
}
