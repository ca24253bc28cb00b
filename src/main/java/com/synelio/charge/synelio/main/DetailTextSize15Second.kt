/*
 * Span callback applying setSize(15) to the builder, the same effect as DetailTextSize15.
 */
package com.synelio.charge.synelio.main

import android.text.SpannableStringBuilder
import com.mo.lib.utils.setSize

object DetailTextSize15Second : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.setSize(15)
    }
}
