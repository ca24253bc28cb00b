/*
 * Fills in the located-city views once a location attempt returns a city name.
 */
package com.synelio.charge.synelio.activity.search

import android.widget.ImageView
import android.widget.TextView
import com.mo.lib.utils.data.isEmpty

class LocatedCityCallback(
    private val tvLocatedCity: TextView?,
    private val tvChognxindingwei: TextView,
    private val ivLocatedCity: ImageView?
) : (String)->Unit {
    override fun invoke(text: String) {

        // Empty text clears the city and sets one fixed label, and any other text sets the city
        // and a different label.
        if (isEmpty(text)) {
            tvLocatedCity?.text = ""
            tvChognxindingwei.text = "定位失败"
        } else {
            tvLocatedCity?.text = text
            tvChognxindingwei.text = "重新定位"
        }
        // The icon's animation is cancelled in both branches. Null city or icon views are skipped
        // by the safe calls.
        ivLocatedCity?.animate()?.cancel()
    }
}
