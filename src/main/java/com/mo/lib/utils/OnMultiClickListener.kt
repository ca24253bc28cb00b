package com.mo.lib.utils

import android.view.View

/**
 * 防快速点击事件
 *
 * @property millis 毫秒数
 * @constructor Create empty Multi click listener
 */
abstract class OnMultiClickListener(
    var millis: Long = 600
) : View.OnClickListener {

    override fun onClick(v: View) {
        // onMultiClick runs only when isFastClick(millis) is true; millis is read on every click.
        if (isFastClick(millis)) {
            onMultiClick(v)
        }
    }

    /**
     * On multi click
     *
     */
    abstract fun onMultiClick(v: View)
}
