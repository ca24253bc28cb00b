/*
 * Span callback that applies setSize(15) to the given SpannableStringBuilder.
 */
package com.synelio.charge.synelio.main

import android.text.SpannableStringBuilder
import com.mo.lib.utils.setSize

object DetailTextSize15 : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.setSize(15)
    }
}
