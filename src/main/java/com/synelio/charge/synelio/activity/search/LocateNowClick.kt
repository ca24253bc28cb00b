/*
 * When clicked, hands the located-city text, its icon and the relocate label to the activity's
 * getNowLoction. The handler itself keeps no state.
 */
package com.synelio.charge.synelio.activity.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class LocateNowClick(
    private val activity: CityPickerActivity,
    private val tvLocatedCity: TextView,
    private val ivLocatedCity: ImageView,
    private val tvChognxindingwei: TextView
) : (View)->Unit {
    override fun invoke(v: View) {
        activity.getNowLoction(tvLocatedCity, ivLocatedCity, tvChognxindingwei)

    }
}
