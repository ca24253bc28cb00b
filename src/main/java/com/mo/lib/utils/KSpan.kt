/*
 * Link span that keeps URLSpan's behaviour while each draw sets underlining from isUnderlineText
 * and a fixed color through ResUtil.
 */
package com.mo.lib.utils

import android.text.TextPaint
import android.text.style.URLSpan

import com.mo.lib.utils.res.ResUtil

open class KSpan(url: String = "", val isUnderlineText: Boolean = false) : URLSpan(url) {
    override fun updateDrawState(drawState: TextPaint) {
        super.updateDrawState(drawState)
        drawState.isUnderlineText = isUnderlineText
        drawState.color = ResUtil.getColor("#0278FF")
    }
}
