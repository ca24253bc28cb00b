package com.mo.lib.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes

/**
 * A row of page dots: set the count, size, spacing and background (a selector on the selected
 * state), then getInitView() builds them with the first one selected; selectChange(position)
 * moves the selection.
 */
class DotsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var size = 0
    private var widthDp = 6
    private var marginsDp = 5

    @DrawableRes
    private var dotBackground = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setSize(size: Int): DotsView {
        this.size = size
        return this
    }

    /** Width and height of one dot, in dp. */
    fun setWidthDp(widthDp: Int): DotsView {
        this.widthDp = widthDp
        return this
    }

    /** Space between two dots, in dp. */
    fun setMargins(marginsDp: Int): DotsView {
        this.marginsDp = marginsDp
        return this
    }

    fun setDotBackground(@DrawableRes dotBackground: Int): DotsView {
        this.dotBackground = dotBackground
        return this
    }

    /** Builds the dots anew; the first one is selected. */
    fun getInitView(): DotsView {
        removeAllViews()
        val side = dp(widthDp)
        for (i in 0 until size) {
            val dot = View(context)
            val params = LayoutParams(side, side)
            if (i > 0) params.leftMargin = dp(marginsDp)
            dot.layoutParams = params
            if (dotBackground != 0) dot.setBackgroundResource(dotBackground)
            dot.isSelected = i == 0
            addView(dot)
        }
        return this
    }

    /** Selects the dot at position and unselects the others. */
    fun selectChange(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == position
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)
            .toInt()
}
