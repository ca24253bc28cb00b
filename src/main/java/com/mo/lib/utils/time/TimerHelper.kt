/*
 * Keeps at most one repeating Timer: start cancels any earlier timer before scheduling block
 * through c().post, and stop cancels it and clears the field that isTimerIsRuning checks.
 */
package com.mo.lib.utils.time

import com.dylanc.longan.c
import java.util.Timer
import java.util.TimerTask

class TimerHelper {
    private var mTimer: Timer? = null

    fun isTimerIsRuning(): Boolean {
        return mTimer != null
    }

    fun start(delay: Long, startTime: Long, block: () -> Unit) {
        stop()
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                c().post {
                    block()
                }
            }
        }, delay, startTime)
    }

    fun stop() {
        mTimer?.let {
            it.cancel()
            // Clearing the field makes isTimerIsRuning report false and turns a second stop into a
            // no-op.
            mTimer = null
        }
    }
}
