/*
 * Span callback that applies setSize(23) to the given SpannableStringBuilder.
 */
package com.synelio.charge.synelio.main

import android.text.SpannableStringBuilder
import com.mo.lib.utils.setSize

object DetailTextSize23 : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.setSize(23)
    }
}
