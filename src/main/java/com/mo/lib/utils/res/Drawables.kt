package com.mo.lib.utils.res

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dylanc.longan.application

/**
 * A drawable (or mipmap) of the app, loaded through the application context.
 */
fun getDrawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(application, id)!!

@JvmName("getDrawableOf")
fun Int.getDrawable(): Drawable = getDrawable(this)
