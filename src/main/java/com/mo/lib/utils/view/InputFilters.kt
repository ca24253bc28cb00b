/*
 * Builds InputFilter instances that an EditText runs on each edit, where source[start,end) is the
 * incoming text and dest[dstart,dend) is the range it replaces. Returning null accepts the input
 * as is, and returning a CharSequence replaces it, so an empty result rejects it. The Chinese,
 * space and emoji filters rebuild the input one char at a time and may toast when something is
 * dropped. The decimal filter instead checks the whole would-be text against a regex.
 */
package com.mo.lib.utils.view

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import com.mo.lib.utils.data.isChinese
import com.mo.lib.utils.data.isEmoji
import com.mo.lib.utils.showToast
import com.xuexiang.xutil.common.StringUtils
import java.util.regex.Pattern

/**
 * 获取中文字符过滤器
 */
fun getInputFilterChinese(isTips: Boolean = true): InputFilter {
    return InputFilter { source, start, end, _, _, _ ->
        val stringBuffer = StringBuffer()
        // Each non-Chinese character is dropped, so pasting "a中b" leaves "中"; with isTips set, a
        // toast appears once per dropped character.
        for (index in start until end) {
            val charAt = source?.get(index)
            if (!isChinese(source?.get(index))) {
                if (isTips) {
                    showToast("请输入中文字符")
                }
                stringBuffer.append("")
            } else {
                stringBuffer.append(charAt)
            }
        }
        stringBuffer
    }
}

/**
 * 获取双浮点数过滤器
 *
 * @param maxInt     整数部分最大长度
 * @param maxDouble  小数部分最大长度
 */
fun getInputFilterDouble(
    maxInt: Int = 100,
    maxDouble: Int = 2,
    isTips: Boolean = true
): InputFilter {
    return object : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // With the defaults, the pattern allows an optional minus, up to 100 digits, and
            // optionally a dot with up to 2 digits after it; "-12.34" passes and "1.234" fails.
            val regPattern =
                "^\\-?(\\d{0,$maxInt}|\\d{0,$maxInt}\\.\\d{0,$maxDouble})$"

            val mPattern = Pattern.compile(regPattern)
            val sourceValue = source.toString()
            var destValue = dest.toString()

            // An empty source means a deletion, and returning "" lets it through without a pattern
            // check.
            if (TextUtils.isEmpty(sourceValue))
                return ""
            // Typing "." or "0" into an empty field is replaced by "0.".
            if (sourceValue == ".") {
                if (destValue.isEmpty())
                    return "0."
            }
            if (sourceValue == "0") {
                if (destValue.isEmpty())
                    return "0."
            }
            // Rebuilds the post-edit text, so dest "12" with dstart=dend=2 and source "3" gives
            // "123", then rejects the edit with "" if that text fails the pattern.
            if (end > start) {
                destValue = dest.toString()
                val resultingTextLeft = destValue.substring(0, dstart)
                val resultingTextMiddle = source.subSequence(start, end).toString()
                val resultingTextRight = destValue.substring(dend)
                val resultingTxt =
                    resultingTextLeft + resultingTextMiddle + resultingTextRight

                return if (resultingTxt.matches(Regex(mPattern.toString()))) {
                    null
                } else ""

            }
            return null
        }
    }
}

/**
 * 获取长度过滤器
 *
 * @param length    过滤的长度
 */
fun getInputFilterLength(length: Int = 500): InputFilter.LengthFilter {
    return InputFilter.LengthFilter(length)
}

/**
 * 获取空格过滤器
 */
fun getInputFilterSpace(isTips: Boolean = true): InputFilter {
    return InputFilter { source, start, end, _, _, _ ->
        val stringBuffer = StringBuffer()
        for (index in start until end) {
            val charAt = source?.get(index)
            if (StringUtils.r(source) ||
                StringUtils.v(source.toString())
            ) {
                if (isTips) {
                    showToast("不能输入空格")
                }
                stringBuffer.append("")
            } else {
                // Kept characters are trimmed, so a whitespace character becomes empty.
                stringBuffer.append("$charAt".trim())
            }
        }
        stringBuffer
    }
}

/**
 * 获取表情过滤器
 */
fun getInputFilterEmoji(isTips: Boolean = true): InputFilter {
    return object : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            val buffer = StringBuffer()
            for (i in start until end) {
                val codePoint = source?.get(i)
                if (!isEmoji(codePoint)) {
                    buffer.append(codePoint)
                } else {
                    if (isTips) {
                        showToast("不能输入表情")
                    }
                    buffer.append("")
                }
            }
            //源文本带span时，复制原有的span
            if (source is Spanned && buffer.length == end - start) {
                val sp = SpannableString(buffer)
                TextUtils.copySpansFrom(source, start, end, null, sp, 0)
                return sp
            } else {
                return buffer
            }
        }
    }
}
