package com.mo.lib.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose height can be capped, and that can page like a ViewPager.
 */
open class KRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** The height cap in pixels; 0 means none. */
    private var maxHeight = 0

    /**
     * Caps the height at maxHeightDp dp; a shorter list keeps its own height.
     */
    fun setMaxHeight(maxHeightDp: Int): KRecyclerView {
        maxHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, maxHeightDp.toFloat(), resources.displayMetrics
        ).toInt()
        requestLayout()
        return this
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (maxHeight > 0) {
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }

    /**
     * Pages one item at a time: type 1 pages horizontally, any other type vertically. listener
     * hears which page is selected.
     */
    fun setViewPageType(type: Int, listener: RvPageChangeHelper.OnPageChangeListener): KRecyclerView {
        layoutManager = LinearLayoutManager(
            context,
            if (type == 1) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
            false
        )
        val snapHelper = PagerSnapHelper()
        onFlingListener = null
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(RvPageChangeHelper(snapHelper, listener))
        return this
    }
}
