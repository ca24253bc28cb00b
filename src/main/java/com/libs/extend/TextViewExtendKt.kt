/*
 * Adds TextView helpers for underlined, struck-through and first-line-indented text.
 */
package com.libs.extend

import android.graphics.Paint
import android.widget.TextView
import com.libs.utils.dataUtil.StringUtil

/**
 * @Description:下划线
 */
fun TextView.setUnderline(str: String?) {
    if(str!=null)
        text = str
    // Assigning flags replaces every existing paint flag, so only underline is left until
    // anti-aliasing is turned back on below.
    paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
    paint.isAntiAlias = true//抗锯齿

}

/**
 * @Description:删除线
 */
fun TextView.setDeleteLine() {
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG//删除线
}

/**
 * @Description:首行缩进问题
 */
fun TextView.setTextIndent(str: String) {
    text = StringUtil.getString("　　", str)
}
