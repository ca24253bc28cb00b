// Stand-in for Longan (com.dylanc.longan): colours from "#RRGGBB"/"#AARRGGBB" text and from colour
// resources.
package com.dylanc.longan

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat

fun parseColor(colorString: String): Int = Color.parseColor(colorString)

/** [parseColor]. */
fun n(colorString: String): Int = parseColor(colorString)

/** [parseColor] of this text, as a property. */
val String.n: Int
    get() = parseColor(this)

/** The colour of resource [id]. */
fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

/** The colour of resource [id], in the theme of this view's context. */
fun View.b(id: Int): Int = ContextCompat.getColor(context, id)
