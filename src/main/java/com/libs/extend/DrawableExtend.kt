/*
 * Gives a Drawable a pressed-state look in the given color. A fully opaque color becomes the
 * pressed drawable as is. A translucent one is blended over a ColorDrawable, masked onto a
 * BitmapDrawable, or added to a StateListDrawable. Any new drawable is wrapped in a selector built
 * by XmlUtil, with the original kept for the other states.
 */
package com.libs.extend

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.libs.utils.colorsUtils.ColorUtils
import com.libs.utils.image.BitmapUtil
import com.libs.utils.viewUtil.XmlUtil

/**
 * PackageName:com.libs.extend
 * FileName:DrawableExtend
 * Description:drawable扩展函数
 */

/**设置按钮点击色*/
fun Drawable.setPressedState(color:Int): Drawable? {
    var newDrawable: Drawable? = null
    // Alpha 0xff means fully opaque; for example, 0x80FF0000 takes the translucent branch.
    if (Color.alpha(color) == 0xff) {
        if (this is StateListDrawable) {
            this.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(color))
            return this
        } else {
            newDrawable = ColorDrawable(color)
        }
    } else {
        if (this is ColorDrawable) {
            val color1: Int = ColorUtils.coverColor(this.color, color)
            newDrawable = ColorDrawable(color1)
        } else if (this is BitmapDrawable) {
            newDrawable = BitmapUtil.toDrawable(BitmapUtil.getBitmapColorMask(this.bitmap, color))
        } else if (this is StateListDrawable) {
            this.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(color))
            // Resets the list to its empty state, then gives the pressed color to the drawable it
            // picks for that state, changing that child in place.
            this.state = intArrayOf()
            this.current.setPressedState(color)
            return this
        }

    }
    if (newDrawable != null) {
        return XmlUtil.buildDrawableSelector().setPressedDrawable(newDrawable).setOtherStateDrawable(this).selector
    }
    // Other translucent cases, such as a GradientDrawable, come back unchanged.
    return this
}
