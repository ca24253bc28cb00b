/*
 * Starts an asynchronous AMap driving route search between two points. When no start is given, it
 * falls back to the location stored in GdConstant.
 */
package com.synelio.charge.synelio.modle.gao_de.routesearch;

import android.app.Activity;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.synelio.charge.synelio.modle.gao_de.GdConstant;

public class RouteSearchUtil {

    public static void searchRouteResult(Activity activity, RouteSearch routeSearch, final int routeType, LatLonPoint mStartPoint, LatLonPoint mEndPoint) {

        if (mStartPoint == null) {
            mStartPoint = new LatLonPoint(GdConstant.latitude, GdConstant.longitude);
        }
        if (mEndPoint == null) {
            // Without an end point no query is sent; the user only sees a toast.
            Toast.makeText(activity, "定位中，终点未设置", Toast.LENGTH_SHORT).show();
            return;
        }

        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);

        // 驾车路径规划：起点和终点、驾车模式、途经点、避让区域、避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, routeType, null, null, "");

        // Returns at once; the result goes to whatever listener the caller set on routeSearch.
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询

    }

}
