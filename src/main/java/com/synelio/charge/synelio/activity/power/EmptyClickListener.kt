/*
 * Shared stateless click handler that does nothing when invoked.
 */
package com.synelio.charge.synelio.activity.power

import android.view.View

internal object EmptyClickListener : (View) -> Unit {
    override fun invoke(it: View) {}
}
