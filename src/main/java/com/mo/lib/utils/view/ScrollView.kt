package com.mo.lib.utils.view

import android.widget.ScrollView

/**
 * 滚动到底部
 */
fun ScrollView.scrollBottom() = fullScroll(ScrollView.FOCUS_DOWN)

/**
 * 滚动到顶部
 */
fun ScrollView.scrollTop() = fullScroll(ScrollView.FOCUS_UP)

/**
 * 判断ScrollView是否滑到底部，是/否
 */
fun ScrollView.isBottom(): Boolean =
    getChildAt(0).height - height == scrollY

/**
 * 特定距离判断ScrollView是否滑到底部，是/否
 */
fun ScrollView.isBottom(offset: Int): Boolean =
    getChildAt(0).height - height - offset <= scrollY
