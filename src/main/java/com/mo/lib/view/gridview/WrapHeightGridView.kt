/*
 * A GridView that takes the height of all its rows: onMeasure passes the width spec through
 * unchanged and replaces only the height spec with the one built below.
 */
package com.mo.lib.view.gridview

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
* Function:GridView高度自适应
*/

class WrapHeightGridView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null,
                                                  defStyle: Int = 0) : GridView(context, attrs, defStyle) {

    protected override fun onMeasure(widthMeasureSpec: Int,
                                     heightMeasureSpec: Int) {
        // Integer.MAX_VALUE shr 2 is the largest size a MeasureSpec can hold, so with AT_MOST the
        // grid may grow up to that limit and reports its full content height.
        val expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }

}
