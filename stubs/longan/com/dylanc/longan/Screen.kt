// Stand-in for Longan (com.dylanc.longan): screen size and pixel conversion. The facade is named
// ScreenKt for the Java callers.
@file:JvmName("ScreenKt")

package com.dylanc.longan

/** The screen height in pixels. */
fun a(): Int = application.resources.displayMetrics.heightPixels

/** Pixels to density-independent pixels, rounded. */
fun k(px: Int): Int = (px / application.resources.displayMetrics.density + 0.5f).toInt()
