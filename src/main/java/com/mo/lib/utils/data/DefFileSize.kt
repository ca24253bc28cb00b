package com.mo.lib.utils.data

import androidx.annotation.IntDef

/**
 * SOURCE retention means lint alone checks callers pass these constants.
 */
@IntDef(SIZE_1, SIZE_KB, SIZE_MB, SIZE_DM)
@Retention(AnnotationRetention.SOURCE)
annotation class DefFileSize
