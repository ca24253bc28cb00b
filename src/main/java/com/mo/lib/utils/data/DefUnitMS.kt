package com.mo.lib.utils.data

import androidx.annotation.IntDef

/**
 * 时间单位扩展
 */
@IntDef(UNIT_MS, UNIT_SEC, UNIT_MIN, UNIT_HOUR)
@Retention(AnnotationRetention.SOURCE)
annotation class DefUnitMS
