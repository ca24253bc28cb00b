/*
 * Lint checks that int values marked with this annotation are only 0 (horizontal) or 1 (vertical).
 */
package com.mo.lib.utils.data

import androidx.annotation.IntDef

@IntDef(ORIENTATION_VERTICAL, ORIENTATION_HORIZONTAL)
@Retention(AnnotationRetention.SOURCE)
annotation class DefScreenOrientation

/** The values of RecyclerView/LinearLayout orientation. */
const val ORIENTATION_HORIZONTAL = 0
const val ORIENTATION_VERTICAL = 1
