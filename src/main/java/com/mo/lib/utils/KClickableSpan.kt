/*
 * An abstract ClickableSpan that styles link text: updateDrawState applies the base link styling
 * first and then overrides the underline and the parsed color, so an unparsable color string
 * throws IllegalArgumentException at draw time.
 */
package com.mo.lib.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class KClickableSpan(
    private val isUnderlineText: Boolean = true, private val color: String = "#2099FF",
) : ClickableSpan() {

    fun isUnderlineText(): Boolean {
        return isUnderlineText
    }

    fun getColor(): String {
        return color
    }
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = isUnderlineText
        ds.color = Color.parseColor(color)
    }

}
