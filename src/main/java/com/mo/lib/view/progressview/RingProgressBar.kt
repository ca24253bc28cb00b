package com.mo.lib.view.progressview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import com.mo.lib.view.BaseView

/**
 * A ring that fills clockwise from the top with the progress (0 to 100), over a grey track, with
 * the percentage in the middle unless the text size is 0.
 */
class RingProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseView(context, attrs, defStyle) {

    private var progress = 0
    private val max = 100
    private val ringWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
    private val trackColor = Color.parseColor("#E5E5E5")
    private var circleProgressColor = Color.parseColor("#0534C4")
    private val oval = RectF()

    init {
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = ringWidth
        mPaint.strokeCap = Paint.Cap.ROUND
        mTextPaint.isAntiAlias = true
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }

    fun getProgress(): Int = progress

    fun setCircleProgressColor(color: Int) {
        circleProgressColor = color
        invalidate()
    }

    /** The size of the percentage text in pixels; 0 hides it. */
    fun setTextSize(size: Float) {
        mTextPaint.textSize = size
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width, height) / 2f - ringWidth / 2
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        mPaint.color = trackColor
        canvas.drawCircle(cx, cy, radius, mPaint)
        mPaint.color = circleProgressColor
        canvas.drawArc(oval, -90f, 360f * progress / max, false, mPaint)
        if (mTextPaint.textSize > 0) {
            mTextPaint.color = circleProgressColor
            val y = cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2
            canvas.drawText("$progress%", cx, y, mTextPaint)
        }
    }
}
