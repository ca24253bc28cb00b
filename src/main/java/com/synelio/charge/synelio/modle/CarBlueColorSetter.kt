/*
 * Passes a fixed color string through n to setColor on the given builder and holds no state.
 */
package com.synelio.charge.synelio.modle

import android.text.SpannableStringBuilder
import com.dylanc.longan.n
import com.mo.lib.utils.setColor

object CarBlueColorSetter : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.setColor(n("#0025C2"))
    }
}
