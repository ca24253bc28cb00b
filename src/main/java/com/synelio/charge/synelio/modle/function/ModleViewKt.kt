/*
 * Fills a LinearLayout with one inflated tag per label, showing the label text in the label color
 * over a rounded, faded background of that same color.
 */
package com.synelio.charge.synelio.modle.function

import android.widget.LinearLayout
import android.widget.TextView

import com.dylanc.longan.n
import com.mo.lib.utils.ShapeBuilder
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.bean.NearBuildBeans

fun LinearLayout.addTags(buildLabelList: List<NearBuildBeans.Labe>) {
    // Clearing first makes repeated calls replace the tags instead of appending to them; an empty
    // list leaves the layout empty.
    removeAllViews()
    buildLabelList.forEach {
        val tags = context.getView(R.layout.item_main_station_tags2)
        tags.findViewById<TextView>(R.id.tv_item_main_station)
            .apply {
                text = it.labelContent
                setTextColor(it.lableColor.n())
                background = ShapeBuilder()
                    .setColor(it.lableColor.n())
                    .setCornerRadius(5f)
                    .shape.apply {
                        // Drawable alpha runs 0 to 255, so 40 fades only the background while the
                        // text stays opaque.
                        alpha = 40
                    }
            }
        addView(tags)
    }
}
