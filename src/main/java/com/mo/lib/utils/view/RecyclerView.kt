/*
 * Scroll-position checks for RecyclerView: the bottom check compares the visible extent plus the
 * offset against the full range, and the top check asks a LinearLayoutManager whether item 0 is
 * fully visible.
 */
package com.mo.lib.utils.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 判断RecyclerView是否滑到底部
 */
fun RecyclerView.isSlideToBottom(): Boolean =
    (this.computeVerticalScrollExtent() +
            this.computeVerticalScrollOffset() >=
            this.computeVerticalScrollRange())

/**
 * 判断RecyclerView是否滑到顶部
 */
fun RecyclerView.isSlideToTop(): Boolean {
    var b = false
    // Any other layout manager gives false.
    if (this.layoutManager is LinearLayoutManager) {
        b = (this.layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition() == 0
    }
    return b
}
