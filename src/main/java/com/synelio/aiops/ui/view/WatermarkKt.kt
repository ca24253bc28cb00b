/*
 * Overlays an Activity's content with a full-size FrameLayout whose background draws rotated,
 * tiled text. Style settings live in this shared object and are changed through chainable setters.
 * addWatermarkWithLayout copies them into a new drawable, so set them first; later changes do not
 * affect overlays already added. Each add call appends another overlay, so repeated calls stack
 * layers.
 */
package com.synelio.aiops.ui.view

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.IntRange

import kotlin.math.sqrt

/**
 * 在 Activity 内容上层覆盖一层倾斜平铺的文字水印
 */
object WatermarkKt {

    private var color: Int = 0xAEAEAEAE.toInt()
    /**
     * Defaults to empty; the overloads without a text argument use whatever setText stored.
     */
    private var text: String = ""
    private var textSize = 30f
    private var rotation = -25f

    fun setRotation(rotation: Float): WatermarkKt {
        this.rotation = rotation
        return this
    }

    fun setText(text: String): WatermarkKt {
        this.text = text
        return this
    }

    fun setColor(color: Int): WatermarkKt {
        this.color = color
        return this
    }

    fun setTextSize(textSize: Float): WatermarkKt {
        this.textSize = textSize
        return this
    }


    /**
     * 添加水印
     *
     * @param activity
     */
    fun addWatermark(activity: Activity) {
        addWatermarkWithLayout(activity)
    }

    /**
     * 添加水印
     *
     * @param activity Activity
     * @param text     水印文字
     */
    fun addWatermarkWithText(activity: Activity, text: String?) {
        addWatermarkWithLayout(activity, text)
    }

    /**
     * 添加水印
     *
     * @param activity Activity
     * @param text     水印文字
     * @param columns  同一行相邻水印的间距（文字宽度的倍数）
     */
    fun addWatermarkWithColumns(activity: Activity, text: String?, columns: Int) {
        addWatermarkWithLayout(activity, text, columns)
    }

    /**
     * 添加水印
     *
     * @param activity Activity
     * @param text     水印文字
     * @param columns  同一行相邻水印的间距（文字宽度的倍数）
     * @param lines    每页显示水印行数
     */
    @JvmOverloads
    fun addWatermarkWithLayout(activity: Activity, text: String? = this.text, columns: Int = 3, lines: Int = 3) {
        val watermarkDrawable = WatermarkDrawable()
        watermarkDrawable.text = text
        watermarkDrawable.color = color
        watermarkDrawable.textSize = textSize
        watermarkDrawable.rotation = rotation
        watermarkDrawable.columns = columns
        // lines becomes rows, which divides the diagonal into the spacing between rows.
        watermarkDrawable.rows = lines

        // The overlay is added last under the content root, so it draws above the existing views.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val dialogXVariant = FrameLayout(activity)
        dialogXVariant.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogXVariant.background = watermarkDrawable
        content.addView(dialogXVariant)

    }

    private class WatermarkDrawable : Drawable() {
        var text: String? = null
        var color = 0
        var textSize = 0f
        var rotation = 0f
        var columns = 3
        var rows = 5
        private val paint = Paint()
        override fun draw(canvas: Canvas) {
            val canvasWidth = bounds.right
            val canvasHeight = bounds.bottom
            // The diagonal of the bounds is used as the vertical extent, so rows still reach the
            // corners after rotation. For example, 1080x1920 gives 2202.
            val length = sqrt((canvasWidth * canvasWidth + canvasHeight * canvasHeight).toDouble()).toInt()
            paint.color = color
            paint.textSize = textSize
            paint.isAntiAlias = true
            val text = text ?: return
            val textWidth = paint.measureText(text)
            // 文字宽度为 0 时横向步长为 0，下面的循环不会结束
            if (textWidth <= 0f) return
            // 奇偶行错开半个周期
            val ratio = 2
            canvas.drawColor(Color.TRANSPARENT)
            // Rotates in degrees about the canvas origin at the top-left, and the rotation stays
            // in effect for every drawText below.
            canvas.rotate(rotation)
            var offset = 0
            // Rows are spaced length / rows apart, so rows must be positive. For example, length
            // 2202 with 3 rows gives rows at 734, 1468 and 2202.
            var startY = length / rows
            while (startY <= length) {
                // Each row starts one canvas width left of the origin to cover the area that
                // rotation exposes. Odd rows start one text width further right; with columns 3
                // the stagger is a third of the repeat period.
                var startX = -canvasWidth.toFloat() + offset % ratio * textWidth
                while (startX < canvasWidth) {
                    canvas.drawText(text!!, startX, startY.toFloat(), paint)
                    // Copies repeat every columns text widths, leaving a gap of columns minus one
                    // widths. columns must be positive or this loop never ends.
                    startX += columns * textWidth
                }
                startY += length / rows
                offset++
            }
            canvas.save()
            canvas.restore()
        }

        /**
         * Alpha and color filters are ignored, so transparency comes only from the alpha byte of
         * color.
         */
        override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }
}
