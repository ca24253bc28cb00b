/*
 * Turns the gap between two millisecond timestamps into a styled hours, minutes and seconds label
 * for a charging duration. Each number is drawn larger than its unit character, and a smaller
 * caption is added on a second line.
 */
package com.synelio.charge.synelio.modle.beankt

import android.text.SpannableStringBuilder

import com.dylanc.longan.n
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize

fun formatTimeDifference(startTime: Long, endTime: Long): SpannableStringBuilder {
    // Integer division drops the leftover milliseconds, so 3,725,900 ms gives 3725 s, which splits
    // into 1 hour, 2 minutes and 5 seconds.
    val differenceInSeconds = (endTime - startTime) / 1000

    val hours = (differenceInSeconds / 3600).toInt()
    val remainingSeconds = differenceInSeconds - hours * 3600
    val minutes = (remainingSeconds / 60).toInt()
    val seconds = (remainingSeconds - minutes * 60).toInt()

    val stringBuilder = SpannableStringUtil()
    if (hours > 0) {
        stringBuilder.add(hours.toString()) { setSize(18); setColor(n("#052AC5")) }
            .add("时") { setSize(10); setColor(n("#052AC5")) }
    }
    // Minutes are shown whenever hours are, so 3600 s prints 1时0分0秒, while 59 s prints only the
    // seconds.
    if (minutes > 0 || hours > 0) {
        stringBuilder.add(minutes.toString()) { setSize(18); setColor(n("#052AC5")) }
            .add("分") { setSize(10); setColor(n("#052AC5")) }
    }
    stringBuilder.add(seconds.toString()) { setSize(18); setColor(n("#052AC5")) }
        .add("秒") { setSize(10); setColor(n("#052AC5")) }
        .add("\n充电时长") { setSize(10); setColor(n("#333333")) }
    return stringBuilder.getBuilder()
}
