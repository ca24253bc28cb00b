/*
 * Lint checks a set of time units, each equal to its length in milliseconds.
 */
package com.mo.lib.utils.data

import androidx.annotation.IntDef

/**
 * 时间单位扩展
 */
@IntDef(UNIT_MS, UNIT_SEC, UNIT_MIN, UNIT_HOUR)
@Retention(AnnotationRetention.SOURCE)
annotation class DefUnitMS

/** Millisecond multipliers of the units. */
const val UNIT_MS = 1
const val UNIT_SEC = 1000 * UNIT_MS
const val UNIT_MIN = 60 * UNIT_SEC
/**
 * 60 × 60 × 1000 = 3,600,000 ms.
 */
const val UNIT_HOUR = 60 * UNIT_MIN
