/*
 * Returns the view's BottomSheetBehavior only when its direct parent is a CoordinatorLayout, and
 * null otherwise.
 */
package com.mo.lib.utils.view

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 获取View的BottomSheetBehavior
 */
fun View.getBottomSheetBehavior(): BottomSheetBehavior<View>? {
    return if (parent is CoordinatorLayout) {
        BottomSheetBehavior.from(this)
    } else {
        null
    }
}
