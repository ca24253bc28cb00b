/*
 * Reusable span style that applies size 15 and the color parsed from "#0125C4" to a
 * SpannableStringBuilder through the library's setSize and setColor extensions.
 */
package com.synelio.charge.synelio.activity.power

import android.graphics.Color
import android.text.SpannableStringBuilder
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize

object TitleSpanStyle : (SpannableStringBuilder) -> Unit {
    override fun invoke(spannable: SpannableStringBuilder) {
        spannable.setSize(15)
        spannable.setColor(Color.parseColor("#0125C4"))
    }
}
