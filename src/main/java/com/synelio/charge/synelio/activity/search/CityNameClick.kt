/*
 * When the view is clicked, passes the bound CityBean's name to the picker activity's
 * getLoctionLon.
 */
package com.synelio.charge.synelio.activity.search

import android.view.View
import com.synelio.charge.synelio.modle.beankt.CityBean

class CityNameClick(private val activity: CityPickerActivity, private val bean: CityBean) :
    (View)->Unit {
    override fun invoke(it: View) {

        activity.getLoctionLon(bean.cityName)
    }
}
