/*
 * When clicked, sends whatever the located-city TextView shows at that moment to the activity's
 * getLoctionLon, even if it is empty.
 */
package com.synelio.charge.synelio.activity.search

import android.view.View
import android.widget.TextView

class LocateCityClick(private val activity: CityPickerActivity, private val tvLocatedCity: TextView) :
    (View)->Unit {
    override fun invoke(v: View) {

        activity.getLoctionLon(tvLocatedCity.text.toString())
    }
}
