/*
 * Helpers for animating AMap markers and for launching the SDK's built-in driving navigation page.
 * Navigation always goes through a choice dialog. Its single voice navigation option calls the
 * six-argument startAMapNavigational, which fills in a missing start from the location stored in
 * GdConstant.
 */
package com.synelio.charge.synelio.modle.gao_de;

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

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GaoDeUtils {

    public static void actionScaleAnimation(Marker marker) {
        // Scales from 1.3 times down to normal size over 500 ms, so the marker appears to pop and
        // then settle.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillMode(0);
        marker.setAnimation(scaleAnimation);
        marker.startAnimation();
    }

    public static void showNavigationalDiaolg(final Context context, double startlatitude, double startlongitude, final double endlatitude, final double endlongitude, final String name){
        final ArrayList<String> list = new ArrayList<>();
        list.add("语音导航");

        new MapNavigationalDiaolg(endlatitude, endlongitude, name, list, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                // Only the voice navigation entry starts navigation; a start of 0,0 makes
                // startAMapNavigational use the stored location instead.
                if (s.equals("语音导航")){
                    startAMapNavigational(context,0,0,endlatitude, endlongitude, name);
                }
                return null;
            }
        }).show();
    }

    public static void startAMapNavigational(Context context, double endlatitude, double endlongitude, String name){
        // Does not open navigation directly; it shows the choice dialog first.
        showNavigationalDiaolg(context, 0,0,endlatitude, endlongitude, name);
    }

    public static void startAMapNavigational(Context context, double startlatitude, double startlongitude,double endlatitude, double endlongitude, String name) {
        // Zero or negative start values are replaced by the location in GdConstant; for example, a
        // start latitude of 0 and one of -5 both become GdConstant.latitude.
        if (startlatitude == 0 || startlatitude <= 0) {
            startlatitude = GdConstant.latitude;
        }
        if (startlongitude == 0 || startlongitude <= 0) {
            startlongitude = GdConstant.longitude;
        }

        LatLng startLngLat = new LatLng(startlatitude, startlongitude);
        //纬度在前，经度在后
        LatLng endLngLat = new LatLng(endlatitude, endlongitude);
        Poi start = new Poi("起点", startLngLat, "");
        Poi end = new Poi(name, endLngLat, "");
        //导航组件参数
        AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.NAVI);
        //退出导航时销毁引擎
        params.setNeedDestroyDriveManagerInstanceWhenNaviExit(true);
        params.setUseInnerVoice(true);//使用内置语音播报
        //启动导航组件
        AmapNaviPage.getInstance().showRouteActivity(context, params, null);
    }
}
