package com.mo.lib.view.sideletter

import android.content.Context
import android.graphics.Color
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import com.mo.lib.view.BaseView

/**
 * The letter index beside a city list: 定位, 热门 and A to Z from top to bottom. Touching or
 * sliding over it reports the letter under the finger.
 */
class SideLetterBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseView(context, attrs, defStyle) {

    private val letters = arrayOf(
        "定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
        "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )

    private var choose = -1
    private var listener: OnLetterChangedListener? = null

    init {
        mTextPaint.isAntiAlias = true
        mTextPaint.color = Color.parseColor("#666666")
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    /** The letters' colour, as a colour string such as "#0025C2". */
    fun setColor(color: String) {
        mTextPaint.color = Color.parseColor(color)
        invalidate()
    }

    fun setOnLetterChangedListener(listener: OnLetterChangedListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        val x = width / 2f
        for ((i, letter) in letters.withIndex()) {
            mTextPaint.isFakeBoldText = i == choose
            val centre = paddingTop + slot * i + slot / 2
            val y = centre - (mTextPaint.descent() + mTextPaint.ascent()) / 2
            canvas.drawText(letter, x, y, mTextPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val slot = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        val index = ((event.y - paddingTop) / slot).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (index != choose) {
                    choose = index
                    listener?.onLetterChanged(letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                invalidate()
            }
        }
        return true
    }

    interface OnLetterChangedListener {
        fun onLetterChanged(letter: String?)
    }
}
