package com.mo.lib.view.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out left to right and starts a new row when the next one does not fit; the list
 * scrolls vertically. justifyContent places each row: 0 at the left, 1 at the right, 2 centred.
 */
class TagFlowLayoutManager(private val justifyContent: Int = 0) : RecyclerView.LayoutManager() {

    private var verticalOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            verticalOffset = 0
            contentHeight = 0
            return
        }
        val available = width - paddingLeft - paddingRight
        var top = paddingTop
        var index = 0
        while (index < itemCount) {
            // Measure one row first, so it can be placed as a whole.
            val row = ArrayList<android.view.View>()
            var rowWidth = 0
            var rowHeight = 0
            while (index < itemCount) {
                val view = recycler.getViewForPosition(index)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val w = getDecoratedMeasuredWidth(view) + margins(view).let { it.leftMargin + it.rightMargin }
                val h = getDecoratedMeasuredHeight(view) + margins(view).let { it.topMargin + it.bottomMargin }
                if (row.isNotEmpty() && rowWidth + w > available) {
                    detachAndScrapView(view, recycler)
                    break
                }
                row.add(view)
                rowWidth += w
                rowHeight = maxOf(rowHeight, h)
                index++
            }
            var left = paddingLeft + when (justifyContent) {
                1 -> available - rowWidth
                2 -> (available - rowWidth) / 2
                else -> 0
            }
            for (view in row) {
                val lp = margins(view)
                val w = getDecoratedMeasuredWidth(view)
                val h = getDecoratedMeasuredHeight(view)
                val l = left + lp.leftMargin
                val t = top + lp.topMargin - verticalOffset
                layoutDecorated(view, l, t, l + w, t + h)
                left += w + lp.leftMargin + lp.rightMargin
            }
            top += rowHeight
        }
        contentHeight = top + paddingBottom
        val clamped = verticalOffset.coerceIn(0, maxOf(0, contentHeight - height))
        offsetChildrenVertical(verticalOffset - clamped)
        verticalOffset = clamped
    }

    private fun margins(view: android.view.View) = view.layoutParams as RecyclerView.LayoutParams

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val maxOffset = maxOf(0, contentHeight - height)
        val consumed = (verticalOffset + dy).coerceIn(0, maxOffset) - verticalOffset
        verticalOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
