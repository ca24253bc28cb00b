/*
 * Runs when a forward-geocode search for a city name finishes, and turns its first match into the
 * saved city selection. The city name and the picker activity are given when the listener is
 * built. When the lookup succeeds, the city and its coordinates go into the bean from DbUtils, the
 * bean is saved, and the picker closes.
 */
package com.synelio.charge.synelio.activity.search

import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.gao_de.GdConstant

class CityLocationListener(private val loctionCity: String, private val activity: CityPickerActivity) :
    GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Reverse-geocode results are ignored.
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, i: Int) {

    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {
        // Any result code other than 1000 is dropped with no toast, and the picker stays open.
        if (i == 1000) {
            if (geocodeResult.geocodeAddressList != null && geocodeResult.geocodeAddressList.size != 0) {
                // When several places match the name, only the first one is used.
                val geocodeAddress = geocodeResult.geocodeAddressList[0]
                val latLonPoint = geocodeAddress.latLonPoint
                val latitude = latLonPoint.latitude
                val longitude = latLonPoint.longitude
                val adcode = geocodeAddress.adcode
                val bean = DbUtils.getBean()
                // The located city keeps the precise device position instead of the geocoded one
                if (GdConstant.CITY == loctionCity) {
                    // Both branches store the name passed to the constructor, not a name from the
                    // geocode result.
                    bean.city = loctionCity
                    bean.latitude = GdConstant.latitude
                    bean.longitude = GdConstant.longitude
                } else {
                    bean.city = loctionCity
                    bean.latitude = latitude
                    bean.longitude = longitude
                }
                // The bean is saved before the activity finishes, so the choice is kept after the
                // picker closes.
                bean.save()
                activity.finish()
            } else {
                showToast("城市信息获取失败，请稍后重试")
            }
        }
    }
}
