/*
 * Span callback that applies setStrikethrough to the given SpannableStringBuilder and returns
 * nothing.
 */
package com.synelio.charge.synelio.main

import android.text.SpannableStringBuilder
import com.mo.lib.utils.setStrikethrough

object DetailStrikethrough : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.setStrikethrough()
    }
}
