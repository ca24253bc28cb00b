package com.mo.lib.utils

import android.annotation.TargetApi
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import androidx.annotation.RequiresApi
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Shape builder
 * @constructor Create empty Shape builder
 */
class ShapeBuilder {

    /**
     * Shape
     * @constructor Create empty Shape
     */
    @IntDef(GradientDrawable.RECTANGLE, GradientDrawable.OVAL, GradientDrawable.LINE, GradientDrawable.RING)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Shape

    /**
     * M gradient drawable
     */
    private val mGradientDrawable: GradientDrawable

    /**
     * Get shape
     * @return
     */
    val shape: GradientDrawable
        get() = mGradientDrawable

    /**
     * Init
     * @constructor
     */
    init {
        // Every setter changes this one drawable and returns this. shape hands out the same
        // instance, so later calls also change drawables already in use.
        mGradientDrawable = GradientDrawable()
    }


    /**
     * Set color
     * @param color
     * @return
     */
    fun setColor(@ColorInt color: Int): ShapeBuilder {
        mGradientDrawable.setColor(color)
        return this
    }

    /**
     * Set colors
     * 版本v16
     *
     * @param colors
     * @return
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    fun setColors(@ColorInt vararg colors: Int): ShapeBuilder {
        // Gradient colors and a solid fill replace each other; whichever setter runs last wins.
        mGradientDrawable.colors = colors
        return this
    }

    /**
     * Set corner radii
     * @param radii
     * @return
     */
    fun setCornerRadii(radii: FloatArray?): ShapeBuilder {
        // Eight values, an x,y pair per corner, clockwise from top-left. They and setCornerRadius
        // replace each other; the last call wins.
        mGradientDrawable.cornerRadii = radii
        return this
    }

    /**
     * Set corner radius
     * @param radius
     * @return
     */
    fun setCornerRadius(radius: Float): ShapeBuilder {
        mGradientDrawable.cornerRadius = radius
        return this
    }

    /**
     * Set shape
     * @param shape
     * @return
     */
    fun setShape(
        @Shape
        shape: Int
    ): ShapeBuilder {
        // Corner radii apply only to RECTANGLE.
        mGradientDrawable.shape = shape
        return this
    }

    /**
     * Set stroke
     * @param width
     * @param color
     * @return
     */
    fun setStroke(width: Int, @ColorInt color: Int): ShapeBuilder {
        // width is in pixels.
        mGradientDrawable.setStroke(width, color)
        return this
    }


    /**
     * Set color
     * 版本v21
     *
     * @param colorStateList
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    fun setColor(colorStateList: ColorStateList?): ShapeBuilder {
        // A ColorStateList lets the fill follow view state, such as pressed.
        mGradientDrawable.color = colorStateList
        return this
    }

    /**
     * Set stroke
     * 版本v21
     *
     * @param width
     * @param colorStateList
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    fun setStroke(width: Int, colorStateList: ColorStateList?): ShapeBuilder {
        mGradientDrawable.setStroke(width, colorStateList)
        return this
    }
}
