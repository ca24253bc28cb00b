package com.mo.lib.view.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 布局与滚动扩展；layout* 返回 RecyclerView 本身，便于链式设置 adapter
 */

/** A vertical list. */
fun <T : RecyclerView> T.layoutV(): T = apply {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
}

/** A horizontal list. */
fun <T : RecyclerView> T.layoutH(): T = apply {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
}

/** A grid of spanCount columns. */
fun <T : RecyclerView> T.layoutG(spanCount: Int): T = apply {
    layoutManager = GridLayoutManager(context, spanCount)
}

/**
 * Tags in rows that wrap, like text: justifyContent 0 starts each row at the left, 1 ends it at
 * the right, 2 centres it.
 */
fun <T : RecyclerView> T.layoutTagFlow(justifyContent: Int): T = apply {
    layoutManager = TagFlowLayoutManager(justifyContent)
}

/** Scrolls so that the item at position is the first one shown. */
fun RecyclerView.goToPosition(position: Int) {
    when (val manager = layoutManager) {
        is LinearLayoutManager -> manager.scrollToPositionWithOffset(position, 0)
        else -> scrollToPosition(position)
    }
}

/** Brings the item at position to the top of the list. */
fun setItemToTop(recyclerView: RecyclerView, position: Int) = recyclerView.goToPosition(position)

@JvmName("setItemToTopOf")
fun RecyclerView.setItemToTop(position: Int) = goToPosition(position)
