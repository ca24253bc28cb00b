/*
 * Sets text decorations through the paint flags, and prefixes two full-width spaces to indent the
 * first line.
 */
package com.mo.lib.utils.view

import android.graphics.Paint
import android.widget.TextView

/**
 * 设置删除线
 */
fun TextView.setDeleteLine() {
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

/**
 * 给TextView设置一个首行缩进两个字符的长文本
 */
fun TextView.setTextIndent(str: String) {
    text = "\u3000\u3000$str"
}

/**
 * 设置下划线，如给null则内容不改变
 */
fun TextView.setUnderline(s: String?) {
    if (s != null)
        text = s
    // Assigning the flags replaces earlier ones, such as strike-through.
    paint.flags = Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
}
