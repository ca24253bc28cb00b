/*
 * Reusable span style that applies size 12 and the color parsed from "#908E91" to a
 * SpannableStringBuilder through the library's setSize and setColor extensions.
 */
package com.synelio.charge.synelio.activity.power

import android.graphics.Color
import android.text.SpannableStringBuilder
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize

object SubtitleSpanStyle : (SpannableStringBuilder) -> Unit {
    override fun invoke(spannable: SpannableStringBuilder) {
        spannable.setSize(12)
        spannable.setColor(Color.parseColor("#908E91"))
    }
}
