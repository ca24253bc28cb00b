package com.mo.lib.utils

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * Shared by every caller and every view; one tap anywhere resets the window for all of them.
 */
const val CLICK_INTERVAL_TIME = 600.toLong()
private var lastClickTime: Long = 0
fun isFastClick(): Boolean = isFastClick(CLICK_INTERVAL_TIME)

// Returns true when at least [intervalTime] ms have passed since the previous call
fun isFastClick(intervalTime: Long): Boolean {
    val currentClickTime = System.currentTimeMillis()
    val flag = currentClickTime - lastClickTime >= intervalTime
    // Updated even when the result is false, so taps 500 ms apart with a 600 ms interval keep
    // returning false.
    lastClickTime = currentClickTime
    return flag
}

fun View.setClick(l: Long = CLICK_INTERVAL_TIME, unit: TimeUnit = TimeUnit.MILLISECONDS, block: (View) -> Unit): View = apply {
    setOnClickListener(ThrottleClickListener(l, unit, block))
}

fun View.setClick(l: Long = CLICK_INTERVAL_TIME, block: (View) -> Unit): View = setClick(l, TimeUnit.MILLISECONDS, block)

/**
 * Keeps the view unclickable for [l] [unit], then makes it clickable again.
 */
fun View.setClickLock(l: Long = CLICK_INTERVAL_TIME, unit: TimeUnit = TimeUnit.MILLISECONDS, block: (View) -> Unit) {
    setOnClickListener {
        block(it)
    }
    // setOnClickListener makes the view clickable again, so the lock comes after it
    isClickable = false
    postDelayed({
        isClickable = true
    }, unit.toMillis(l))
}

fun View.setLongClick(block: (View) -> Unit) = run {
    // Returning true consumes the long press.
    setOnLongClickListener { block(it); true }
}
