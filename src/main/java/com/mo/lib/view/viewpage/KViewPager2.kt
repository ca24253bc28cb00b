/*
 * Wraps a ViewPager2 in a FrameLayout that it fills, and offers setters that return this so calls
 * can be chained. setVpOneBigTwoSmall converts dp values to pixels and pads the inner RecyclerView
 * along the scroll axis. It turns off clipping so the neighbouring pages show at the edges, then
 * combines a scaling transformer with a margin transformer.
 */
package com.mo.lib.view.viewpage

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.mo.lib.view.viewpage.transformer.ScaleInTransformer

class KViewPager2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewPager: ViewPager2 = ViewPager2(context)
    private val recyclerView: RecyclerView =
        viewPager.getChildAt(0) as RecyclerView//viewPager2持有一个recyclerView控制滚动

    init {
        addView(viewPager, LayoutParams(-1, -1))
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): KViewPager2 {
        viewPager.registerOnPageChangeCallback(callback)
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?): KViewPager2 {
        viewPager.adapter = adapter
        return this
    }

    // 一大两小的画廊效果：两侧留出 padding 露出相邻页，并叠加缩放与页间距
    fun setVpOneBigTwoSmall(padding: Int, pageMargin: Int): KViewPager2 {
        // Converts using system display metrics and truncates with toInt. For example, padding 20
        // at density 3.0 gives 60 px on each side.
        val dp2px1 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, padding.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        // Orientation is read only at call time, so changing it afterwards leaves the padding on
        // the wrong axis.
        if (viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(0, dp2px1, 0, dp2px1)
        } else {
            recyclerView.setPadding(dp2px1, 0, dp2px1, 0)
        }
        // Without this, pages would be cut off at the padding edge and the neighbouring pages
        // would not show.
        recyclerView.clipToPadding = false
        val mPageTransformer = CompositePageTransformer()
        mPageTransformer.addTransformer(ScaleInTransformer())
        val dp2px2 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            pageMargin.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
        // Transformers run in the order they were added: first the scale, then the margin gap
        // between pages.
        mPageTransformer.addTransformer(MarginPageTransformer(dp2px2))
        viewPager.setPageTransformer(mPageTransformer)
        return this
    }
}
