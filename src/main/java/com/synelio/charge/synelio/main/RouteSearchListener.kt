/*
 * Route-search listener whose driving-route callback replaces HomeFragment's drivingARouteOverlay
 * with the overlay passed in.
 */
package com.synelio.charge.synelio.main

import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.AMap
import com.amap.api.services.route.DriveRouteResult
import com.synelio.charge.synelio.modle.gao_de.routesearch.KOnRouteSearchListener
import com.synelio.charge.synelio.modle.gao_de.util.DrivingARouteAOverlay

/**
 * map and activity go to KOnRouteSearchListener's constructor; map is also kept as a property
 * here.
 */
class RouteSearchListener(
    private val map: AMap,
    private val fragment: HomeFragment,
    activity: FragmentActivity
) :
    KOnRouteSearchListener(activity, map) {
    //驾车 规划线路回调
    override fun onDriveRouteSearched(
        result: DriveRouteResult,
        errorCode: Int,
        aOverlay: DrivingARouteAOverlay
    ) {
        fragment.drivingARouteOverlay = aOverlay
    }
}
