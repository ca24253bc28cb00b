// Stand-in for AMap's AMapLocationClient (navi-3dmap jar; this class is compiled ahead of the
// jar's). The device's location fix is not rebuilt: a start answers once, on the main thread, with
// the position of the setting "synelio.location" (Java system property "latitude,longitude,city"),
// or with a failed fix when it is not set. The rest of com.amap.api.location is the jar's.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable answer = this::answer;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(answer);
        handler.post(answer);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(answer);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void answer() {
        if (!started || listener == null) return;
        started = false;
        AMapLocation location = new AMapLocation("lbs");
        String[] setting = System.getProperty("synelio.location", "").split(",");
        if (setting.length >= 3) {
            location.setLatitude(Double.parseDouble(setting[0].trim()));
            location.setLongitude(Double.parseDouble(setting[1].trim()));
            location.setCity(setting[2].trim());
            location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        } else {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location fix");
        }
        listener.onLocationChanged(location);
    }
}
