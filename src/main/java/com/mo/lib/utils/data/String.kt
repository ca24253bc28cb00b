package com.mo.lib.utils.data

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * 字符串工具：判空、数字格式化、打码、校验、拼音首字母等
 */

/** True for null and for text of length 0 (blank text is not empty). */
fun isEmpty(str: CharSequence?): Boolean = str == null || str.length == 0

@JvmName("isEmptyText")
fun CharSequence?.isEmpty(): Boolean = isEmpty(this)

/**
 * The number written with exactly size decimals, rounded half up: getStringLimitSize(1.005) gives
 * "1.01", getStringLimitSize("12", 0) gives "12". Null gives 0 in that form.
 */
@JvmOverloads
fun getStringLimitSize(number: Double?, size: Int = 2): String =
    BigDecimal.valueOf(number ?: 0.0).setScale(size, RoundingMode.HALF_UP).toPlainString()

/**
 * The same for a number given as text; empty text counts as 0, text that is no number throws
 * NumberFormatException.
 */
@JvmOverloads
fun getStringLimitSize(number: String?, size: Int = 2): String =
    (if (isEmpty(number)) BigDecimal.ZERO else BigDecimal(number!!.trim()))
        .setScale(size, RoundingMode.HALF_UP).toPlainString()

@JvmName("limitSizeOf")
fun Double?.getStringLimitSize(size: Int = 2): String = getStringLimitSize(this, size)

@JvmName("limitSizeOf")
fun String?.getStringLimitSize(size: Int = 2): String = getStringLimitSize(this, size)

/**
 * Masks count characters from the start-th one (counted from 1) with replace, one each:
 * hideString("13812345678", 4, 4) gives "138****5678". Text too short for the range comes back
 * unchanged.
 */
@JvmOverloads
fun hideString(str: String?, start: Int, count: Int, replace: String = "*"): String {
    if (str == null) return ""
    val from = start - 1
    if (from < 0 || count <= 0 || from + count > str.length) return str
    return str.substring(0, from) + replace.repeat(count) + str.substring(from + count)
}

@JvmName("hideStringOf")
fun String?.hideString(start: Int, count: Int, replace: String = "*"): String =
    hideString(this, start, count, replace)

/**
 * The text with every occurrence of keyword drawn in color (a colour string such as "#3A8EFF").
 */
fun String.highlight(keyword: String, color: String): CharSequence {
    val spannable = SpannableString(this)
    if (keyword.isEmpty()) return spannable
    var index = indexOf(keyword)
    while (index >= 0) {
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            index,
            index + keyword.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        index = indexOf(keyword, index + keyword.length)
    }
    return spannable
}

/** 6 to 16 characters, letters and digits only, with at least one of each. */
fun isPassWord(str: String?): Boolean =
    str != null && Regex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$").matches(str)

fun String?.isEmail(): Boolean =
    this != null && Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$").matches(this)

/** A bank account number: 10 to 30 digits. */
fun String?.isBankNumber(): Boolean = this != null && Regex("^[0-9]{10,30}$").matches(this)

/** A character of the basic CJK block (一 to 龥). */
fun isChinese(c: Char?): Boolean = c != null && c in '\u4e00'..'\u9fa5'

/**
 * True for the UTF-16 units emoji are made of: surrogates and other characters outside the
 * ranges ordinary text uses.
 */
fun isEmoji(c: Char?): Boolean {
    if (c == null) return false
    val code = c.code
    return !(code == 0x0 || code == 0x9 || code == 0xA || code == 0xD ||
            code in 0x20..0xD7FF || code in 0xE000..0xFFFD)
}

/** The text with its first character in lower case: "Bj" gives "bj". */
fun String.lowerFirstLetter(): String =
    if (isEmpty()) this else substring(0, 1).lowercase(Locale.getDefault()) + substring(1)

/**
 * The first letter of the pinyin of every character, in lower case: "北京市" gives "bjs".
 * Characters that are not Chinese are kept as they are, in lower case.
 */
fun String.getPYFirstLetter(): String {
    val builder = StringBuilder()
    for (c in this) {
        val pinyin = PinYinUtil.getPinYin(c.toString())
        if (pinyin.isNotEmpty()) builder.append(pinyin[0])
    }
    return builder.toString().lowercase(Locale.getDefault())
}

fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/** length random characters, each a digit or an ASCII letter. */
fun getRandomNumberAndLetter(length: Int): String {
    val chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    val builder = StringBuilder()
    repeat(length) { builder.append(chars[Random.nextInt(chars.length)]) }
    return builder.toString()
}
