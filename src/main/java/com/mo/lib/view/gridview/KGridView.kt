/*
 * A GridView whose measured height grows with its content: onMeasure keeps the width spec and
 * swaps the height spec for an AT_MOST spec with a very large size, so every row is measured
 * instead of being capped by the parent.
 */
package com.mo.lib.view.gridview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

/**
 * 高度随内容展开的GridView
 */
class KGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GridView(context, attrs, defStyleAttr) {
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST) + 50
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
