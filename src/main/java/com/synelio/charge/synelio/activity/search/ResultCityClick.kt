/*
 * For a search-result row, passes that row's CityBean name to the activity's getLoctionLon.
 */
package com.synelio.charge.synelio.activity.search

import android.view.View
import com.synelio.charge.synelio.modle.beankt.CityBean

class ResultCityClick(private val activity: CityPickerActivity, private val item: CityBean) :
    (View)->Unit {
    override fun invoke(it: View) {

        activity.getLoctionLon(item.cityName)
    }
}
