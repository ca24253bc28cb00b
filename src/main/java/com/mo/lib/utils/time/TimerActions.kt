/*
 * Starts a repeating java.util.Timer that hands block to c().post after delay ms and then every
 * startTime ms; the returned Timer keeps repeating until it is cancelled.
 */
@file:JvmName("TimerHelperKt")

package com.mo.lib.utils.time

import com.dylanc.longan.c
import java.util.Timer
import java.util.TimerTask

fun actionTimer(delay: Long, startTime: Long, block: () -> Unit): Timer {
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            c().post {
                block()
            }
        }
    }, delay, startTime)
    return timer
}
