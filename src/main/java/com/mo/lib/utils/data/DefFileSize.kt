package com.mo.lib.utils.data

import androidx.annotation.IntDef

/**
 * SOURCE retention means lint alone checks callers pass these constants.
 */
@IntDef(SIZE_1, SIZE_KB, SIZE_MB, SIZE_DM)
@Retention(AnnotationRetention.SOURCE)
annotation class DefFileSize

/** Byte multipliers of the sizes: byte, KB, MB, GB. */
const val SIZE_1 = 1
const val SIZE_KB = 1024
const val SIZE_MB = 1024 * 1024
const val SIZE_DM = 1024 * 1024 * 1024
