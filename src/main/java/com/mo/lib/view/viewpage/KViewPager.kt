/*
 * A ViewPager whose swiping can be switched off. setNoScroll sets a flag that both touch handlers
 * check; while it is set they return false, so gestures never move pages, but setCurrentItem still
 * changes pages from code.
 */
package com.mo.lib.view.viewpage

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * 可以自己决定是否滚动
 *
 */
class KViewPager : ViewPager {
    private var noScroll = false
    internal constructor(context: Context?) : super(context!!)
    internal constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!,
        attrs
    )

    override fun onInterceptTouchEvent(args: MotionEvent): Boolean {
        return if (noScroll) false else super.onInterceptTouchEvent(args)
    }

    override fun onTouchEvent(args: MotionEvent): Boolean {
        return if (noScroll) false else super.onTouchEvent(args)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }

    override fun setCurrentItem(item: Int) {
        // The one-argument form passes false, so page changes from code jump without animation;
        // call the two-argument form to animate.
        super.setCurrentItem(item, false)
    }

    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }
}
