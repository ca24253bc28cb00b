/*
 * Top-level date and duration helpers: thread-local formatters, timestamp formatting, text for
 * durations in seconds or milliseconds, and a same-day test that turns instants into local day
 * numbers.
 */
package com.mo.lib.utils.time

import android.annotation.SuppressLint
import com.xuexiang.xutil.data.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * @class name：DateUtil.kt
 */
/**
 * 根据格式取线程独立的 DateFormat
 */
fun getDateFormat(format: String) = object : ThreadLocal<DateFormat>() {
    @SuppressLint("SimpleDateFormat")
    override fun initialValue(): DateFormat = SimpleDateFormat(format)
}

/**
 * 检测按 "mm" 格式化后的分钟数是否以4或者9结尾
 * 结尾有4或者9返回true 否则返回false
 */
fun checkNumber4(timestamp: Long): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = Date(timestamp)
    // Only the last character of DateUtils.Z's result, built with a thread-local "mm" formatter,
    // decides the answer.
    val mm = DateUtils.Z(
        timestamp, getDateFormat("mm").get() as DateFormat
    ).toString()
    return mm.endsWith("4") || mm.endsWith("9")
}

/**
 * 根据时间，时间格式返回时间字符串
 *
 * @param timestamp  时间
 * @param format 格式
 * @return 字符串时间
 */
fun formatDate(timestamp: Long, format: String): String {
    val simpleDateFormat = SimpleDateFormat(format, Locale.CHINA)
    return simpleDateFormat.format(Date(timestamp))
}

/**
 * 秒数转 字符串
 *
 * @param second 秒数
 * @return 时间
 */
fun formatSeconds(second: Long): String {
    // Under an hour gives mm:ss and an hour or more gives hh:mm:ss, so 125 gives "02:05" and 3725
    // gives "01:02:05"; zero or negative input gives "00:00".
    return if (second <= 0) "00:00"
    else if (second < 60) String.format(Locale.getDefault(), "00:%02d", second % 60)
    else if (second < 60 * 60) String.format(
        Locale.getDefault(), "%02d:%02d", second / 60, second % 60
    )
    else String.format(
        Locale.getDefault(), "%02d:%02d:%02d", second / (60 * 60), second % (60 * 60) / 60, second % 60
    )
}

fun formatTime(ms: Long): String? {
    var ss = 1000
    var mi = ss * 60
    var hh = mi * 60
    val dd = hh * 24
    // Takes off days, hours, minutes, seconds and milliseconds in turn, so 90061001 gives
    // "1天1小时1分1秒1毫秒"; zero parts are skipped, and zero or negative input returns an empty string.
    val day = ms / dd
    val hour = (ms - day * dd) / hh
    val minute = (ms - day * dd - hour * hh) / mi
    val second = (ms - day * dd - hour * hh - minute * mi) / ss
    val milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss
    val sb = StringBuffer()
    if (day > 0) {
        sb.append(day.toString() + "天")
    }
    if (hour > 0) {
        sb.append(hour.toString() + "小时")
    }
    if (minute > 0) {
        sb.append(minute.toString() + "分")
    }
    if (second > 0) {
        sb.append(second.toString() + "秒")
    }
    if (milliSecond > 0) {
        sb.append(milliSecond.toString() + "毫秒")
    }
    return sb.toString()
}

/**
 * [millis2Days]
 * 转换成天
 */
private fun millis2Days(millis: Long, tz: TimeZone = TimeZone.getDefault()): Long {
    // Adds the zone offset at that instant before dividing by the milliseconds in a day, so day
    // numbers change at local midnight.
    return (millis + tz.getOffset(millis)) / 86400000
}

/**
 * [isSameDay]
 * 比较同一天
 */
fun isSameDay(millis: Long, millis2: Long, timeZone: TimeZone = TimeZone.getDefault()): Boolean {
    // 先快速判断 ms1 和 ms2 差值，减少调用 millis2Days 次数
    val delta = millis - millis2
    // Pairs a full day or more apart fail the delta check before any day numbers are computed.
    return delta < 86400000L && delta > -86400000L && (millis2Days(millis, timeZone) == millis2Days(millis2, timeZone))
}
