/*
 * Builds styled text piece by piece. Each add call wraps its string in its own
 * SpannableStringBuilder, runs the optional styling block on it and appends it to a list.
 * getBuilder joins the pieces in add order into a fresh builder, and inToView puts that result
 * into each given TextView.
 */
package com.mo.lib.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * 富文本 拼接
 *
 * @constructor Create empty Spannable string util
 */
class SpannableStringUtil {

    val spannableStringBuilderList = mutableListOf<SpannableStringBuilder>()

    /**
     * Add
     * 添加文本
     *
     * @param string       文本
     * @param function 文本的样式
     */
    fun add(
        string: String,
        function: (SpannableStringBuilder.() -> Unit)? = null
    ): SpannableStringUtil {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(string)

        function?.invoke(spannableStringBuilder)

        spannableStringBuilderList.add(spannableStringBuilder)
        return this
    }

    /**
     * Get builder
     * 获取富文本输出体
     *
     * @return
     */
    fun getBuilder(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        for (builder in spannableStringBuilderList) {
            spannableStringBuilder.append(builder)
        }
        return spannableStringBuilder
    }

    /**
     * Into view
     * 输入到textView中
     *
     * @param textView
     */
    fun inToView(vararg textView: TextView) {
        // Each view gets its own newly joined builder. Link movement lets clickable spans respond,
        // and the transparent highlight hides the tap background.
        textView.forEach {
            it.text = getBuilder()
            it.highlightColor = Color.TRANSPARENT
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
