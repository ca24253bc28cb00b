/*
 * Supplies an InputFilter that removes emoji-like characters from text as it is typed or pasted,
 * and shows a toast whenever one is dropped. The filter walks the inserted range one char at a
 * time, asks getIsEmoji about each one, and collects the kept chars in a buffer.
 */
package com.libs.extend

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

class InputFilters {

    /**
     * 禁止输入 第三方表情
     */
    fun getInputFilterProhibitEmoji(): InputFilter {
        return InputFilter { source, start, end, dest, dstart, dend ->

            val buffer = StringBuffer()
            val filtered: CharSequence = buffer
            var i = start
            while (i < end) {
                val codePoint: Char = source[i]
                if (!getIsEmoji(codePoint)) {
                    buffer.append(codePoint)
                }else{
                    showToast("不能含有第三方表情")
                    // 跳过代理对的后一半
                    i++
                }
                i++
            }
            // When nothing was removed, the buffer length equals end - start, so the source's
            // spans are copied onto the result. Otherwise the plain filtered text is returned and
            // any styling is lost.
            if (source is Spanned && filtered.length == end - start) {
                val sp = SpannableString(filtered)
                TextUtils.copySpansFrom(source, start, end, null, sp, 0)
                sp
            } else {
                filtered
            }

        }
    }


    /*
    * 判断是否是Emoji,如果是返回true
    * */
    fun getIsEmoji(codePoint: Char): Boolean {
        return !(codePoint.toInt() == 0x0 || codePoint.toInt() == 0x9 || codePoint.toInt() == 0xA || codePoint.toInt() == 0xD || codePoint.toInt() in 0x20..0xD7FF
                || codePoint.toInt() in 0xE000..0xFFFD || codePoint.toInt() in 0x10000..0x10FFFF)
    }
}
