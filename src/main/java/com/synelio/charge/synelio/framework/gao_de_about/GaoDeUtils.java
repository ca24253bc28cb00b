/*
 * Starts AMap driving navigation toward a destination, either directly or by first showing a
 * chooser dialog, and separately plays a scale animation on a map marker. The four-argument
 * startAMapNavigational only opens the dialog. Picking the voice navigation entry there calls the
 * six-argument overload with start coordinates of 0.0. That overload swaps those zeros for the
 * GdConstant values, wraps start and end in Poi objects and opens the AMap route page.
 */
package com.synelio.charge.synelio.framework.gao_de_about;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.mo.lib.ui.dialog.MapNavigationalDiaolg;
import com.mo.lib.utils.KLog;
import com.synelio.charge.synelio.modle.gao_de.GdConstant;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GaoDeUtils {
    public static void actionScaleAnimation(Marker marker){
        // Scales from 1.3 times to normal size on both axes over 500 ms, so the marker starts
        // enlarged and settles back; it is attached first and then started.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillMode(0);
        marker.setAnimation(scaleAnimation);
        marker.startAnimation();
    }

    public static void showNavigationalDiaolg(Context context, double startlatitude, double startlongitude, double endlatitude, double endlongitude, String title) {
        List<String> navData = new ArrayList<>();
        navData.add("语音导航");
        // navData holds the single entry 语音导航, and the callback acts only when the tapped label
        // equals it. It then passes 0.0 start coordinates, so the six-argument overload uses the
        // GdConstant position instead.
        MapNavigationalDiaolg mapNavigationalDiaolg = new MapNavigationalDiaolg(endlatitude, endlongitude, title,navData, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                    if (s.equals("语音导航")){
                        startAMapNavigational(context,0.0,0.0,endlatitude,endlongitude,title);
                    }
                return null;
            }
        });

        mapNavigationalDiaolg.show();
    }


    public static void startAMapNavigational(Context context,double endLatitude, double endLongitude,String endPointName) {
        showNavigationalDiaolg(context, 0, 0, endLatitude, endLongitude, endPointName);
    }

    public static void startAMapNavigational(Context context,double startlatitude, double startlongitude,double endLatitude, double endLongitude,String endPointName){
        // a non-positive start coordinate falls back to the last known location
        LatLng startPoint = new LatLng(startlatitude <= 0 ? GdConstant.latitude : startlatitude, startlongitude <= 0 ? GdConstant.longitude : startlongitude);
        LatLng endPoint = new LatLng(endLatitude, endLongitude);
        // 构造导航参数

        Poi start = new Poi("起点", startPoint, "");//起点，支持传入POI信息，POI ID 和 POI名称二选一。如传入POI ID，则必须同时传入POI名称。若POI ID和名称都不传入，则传入经纬度坐标。传入的POI ID和POI名称必须对应
        Poi end=new Poi(endPointName, endPoint, "");//终点，规则与起点相同
        AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.NAVI);
        params.setNeedDestroyDriveManagerInstanceWhenNaviExit(true);
        params.setUseInnerVoice(true);
        // Logs the raw arguments, not the fallback values, so a start taken from GdConstant still
        // appears here as 0.0.
        KLog.INSTANCE.i("startlatitude=="+startlatitude+"\tstartlongitude=="+startlongitude
        +"\tendlatitude=="+endLatitude+"\tendlongitude=="+endLongitude+"\t");
        //启动导航组件，AmapNaviType.DRIVER为驾车导航类型
        AmapNaviPage.getInstance().showRouteActivity(context, params, null);
    }
}
