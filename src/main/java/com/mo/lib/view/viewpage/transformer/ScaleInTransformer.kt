package com.mo.lib.view.viewpage.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Gallery transformer: the centred page is full size and the pages beside it shrink towards
 * minScale as they move one page away.
 */
class ScaleInTransformer(private val minScale: Float = 0.85f) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.elevation = -Math.abs(position)
        val pageWidth = page.width
        val pageHeight = page.height
        page.pivotY = pageHeight / 2f
        page.pivotX = pageWidth / 2f
        val scale = when {
            position < -1 || position > 1 -> minScale
            position < 0 -> (1 + position) * (1 - minScale) + minScale
            else -> (1 - position) * (1 - minScale) + minScale
        }
        page.scaleX = scale
        page.scaleY = scale
        when {
            position < -1 -> page.pivotX = pageWidth.toFloat()
            position > 1 -> page.pivotX = 0f
            position < 0 -> page.pivotX = pageWidth * (0.5f + 0.5f * -position)
            else -> page.pivotX = pageWidth * 0.5f * (1 - position)
        }
    }
}
