package com.mo.lib.view.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Turns the scrolling of a RecyclerView with a SnapHelper into ViewPager-style page callbacks:
 * onPageSelected fires when the list settles on another item.
 */
class RvPageChangeHelper(
    private val snapHelper: SnapHelper,
    private val listener: OnPageChangeListener,
) : RecyclerView.OnScrollListener() {

    private var currentPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        listener.onPageScrollStateChanged(newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager ?: return
            val snapView = snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snapView)
            if (position != currentPosition) {
                currentPosition = position
                listener.onPageSelected(position)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        listener.onPageScrolled(recyclerView, dx, dy)
    }

    interface OnPageChangeListener {
        fun onPageScrollStateChanged(state: Int)

        fun onPageScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)

        fun onPageSelected(position: Int)
    }

    /** A listener that does nothing until overridden. */
    open class OnPageChangeListenerImpl : OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }

        override fun onPageSelected(position: Int) {
        }
    }
}
