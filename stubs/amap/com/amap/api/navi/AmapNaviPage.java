// Stand-in for AMap Navi's AmapNaviPage (navi-3dmap jar; this class is compiled ahead of the jar's,
// whose route screen needs AMap's native navigation engine). The navigation screen is not rebuilt:
// the trip is handed on to the device the plain Android way, an ACTION_VIEW intent with a geo: URI
// of the end point and its name. The rest of com.amap.api.navi is the jar's.
package com.amap.api.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviPoi;

public class AmapNaviPage {

    private static AmapNaviPage instance;

    public static synchronized AmapNaviPage getInstance() {
        if (instance == null) instance = new AmapNaviPage();
        return instance;
    }

    public synchronized void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        NaviPoi end = params.getEnd();
        LatLng point = end.getCoordinate();
        String at = point.latitude + "," + point.longitude;
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + at + "?q=" + at + "(" + Uri.encode(end.getName()) + ")")));
    }
}
