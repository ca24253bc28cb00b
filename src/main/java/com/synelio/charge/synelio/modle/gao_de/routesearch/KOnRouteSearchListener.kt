/*
 * Draws the outcome of a driving-route search on the map. The route search calls
 * onDriveRouteSearched. A successful result becomes a DrivingARouteAOverlay that is added to the
 * map, zoomed to, remembered, and then passed to the subclass's own callback. The remembered
 * overlay is removed before the next one is drawn, so at most one route from this listener stays
 * on the map. Bus, walk and ride results are ignored.
 */
package com.synelio.charge.synelio.modle.gao_de.routesearch

import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.AMap
import com.amap.api.services.core.AMapException
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.gao_de.util.DrivingARouteAOverlay

/**
 * Route-search listener that draws a found driving route on the map (replacing the one it drew
 * before) and hands the overlay to onDriveRouteSearched; a failed search only shows a toast.
 */
abstract class KOnRouteSearchListener(
    private val activity: FragmentActivity,
    private val map: AMap
) : RouteSearch.OnRouteSearchListener {

    /**
     * The route drawn last. It stays null until the first successful search and is replaced on
     * each later one.
     */
    private var overlay: DrivingARouteAOverlay? = null

    /**
     * Subclasses get a non-null result, and an overlay that is already on the map and zoomed to.
     */
    abstract fun onDriveRouteSearched(result: DriveRouteResult, errorCode: Int, aOverlay: DrivingARouteAOverlay)

    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        // Once the activity is finishing, nothing is drawn and no toast shows, even for a failed
        // search.
        if (activity.isFinishing) return
        // A search fails when the error code is not success, the result is null, or the result has
        // no paths. All three cases show the same toast and leave the previous route in place.
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.paths.isNullOrEmpty()) {
            showToast("路线规划失败")
            return
        }
        // The old route is removed before the new one is added, so two routes never show at once.
        overlay?.removeFromMap()
        // Only the first path of the result is drawn; any other paths are ignored.
        val aOverlay = DrivingARouteAOverlay(map, result.paths[0], result.startPos, result.targetPos)
        aOverlay.addToMap()
        aOverlay.zoomToSpan()
        overlay = aOverlay
        onDriveRouteSearched(result, errorCode, aOverlay)
    }

    /**
     * The bus, walk and ride callbacks must exist for the interface, but they do nothing here.
     */
    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {}

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {}

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {}
}
