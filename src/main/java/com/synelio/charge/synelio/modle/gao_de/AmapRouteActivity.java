/*
 * Full-screen turn-by-turn driving navigation to a destination passed in the launching intent,
 * built on the AMap navigation SDK. onCreate gets the shared AMapNavi engine and wires up the
 * navigation view. It then requests a driving route and registers a listener that starts
 * navigation once the route is calculated, and starts voice guidance once navigation begins. The
 * engine, the view and that listener are kept in fields so the back key, the view's cancel button
 * and onDestroy can stop speech, detach the listener and release the view. The view's onCreate,
 * onPause, onResume and onDestroy are forwarded from the matching activity callbacks.
 */
package com.synelio.charge.synelio.modle.gao_de;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviPoi;
import com.mo.lib.utils.KLog;
import com.synelio.charge.synelio.R;
import com.xuexiang.xutil.display.BarUtils;

public class AmapRouteActivity extends Activity {

    /**
     * Engine obtained in onCreate; it stays null if the SDK refuses to start, and in that case the
     * activity finishes before any other field is set.
     */
    AMapNavi mAMapNavi;
    AMapNaviView mAMapNaviView;
    private LatLng2 latLng2;
    /**
     * Kept so onDestroy can remove exactly the listener that onCreate registered; null if onCreate
     * finished early.
     */
    private AMapNaviListener mNaviListener;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Voice guidance is stopped explicitly so it does not keep speaking after the back key
        // leaves the screen.
        mAMapNavi.stopSpeak();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_amap_route);
        BarUtils.D(this,false);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry a LatLng2 under the key "extra"; its latitude and
        // longitude become the route's end point, and without extras getExtras returns null and
        // this line throws.
        latLng2 = (LatLng2) bundle.get("extra");
        try {
            mAMapNavi = AMapNavi.getInstance(this);
        } catch (com.amap.api.maps.AMapException e) {
            // The navigation SDK refuses to start until the privacy consent has been given.
            e.printStackTrace();
            // Finishing inside onCreate skips onStart and onResume, and the null checks in
            // onDestroy cover the view and listener fields that were never set.
            finish();
            return;
        }

        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        mAMapNaviView.setAMapNaviViewListener(new AMapNaviViewListener() {
            @Override
            public void onNaviSetting() {

            }

            @Override
            public void onNaviCancel() {
                // The view's cancel button takes the same exit path as the back key: stop speech,
                // then close the screen.
                mAMapNavi.stopSpeak();
                finish();
            }

            @Override
            public boolean onNaviBackClick() {
                KLog.INSTANCE.i("onNaviBackClick");
                return false;
            }

            @Override
            public void onNaviMapMode(int i) {

            }

            @Override
            public void onNaviTurnClick() {
                KLog.INSTANCE.i("onNaviTurnClick");
            }

            @Override
            public void onNextRoadClick() {
                KLog.INSTANCE.i("onNextRoadClick");
            }

            @Override
            public void onScanViewButtonClick() {
                KLog.INSTANCE.i("onScanViewButtonClick");
            }

            @Override
            public void onLockMap(boolean b) {

            }

            @Override
            public void onNaviViewLoaded() {

            }

            @Override
            public void onMapTypeChanged(int i) {

            }

            @Override
            public void onNaviViewShowMode(int i) {

            }
        });

        // The view must receive onCreate before it is used; onPause, onResume and onDestroy below
        // complete the lifecycle forwarding it relies on.
        mAMapNaviView.onCreate(savedInstanceState);

        /**
         * 定义起点和终点并进行驾车路径规划
         */

        NaviPoi start = new NaviPoi("起点", new LatLng(0,0), "");
        start.setDirection(35);
        // The end point uses the coordinate read from the intent, under a fixed title.
        NaviPoi end = new NaviPoi("终点", new LatLng(latLng2.getLatitude(), latLng2.getLongitude()), "");

        // Requests a driving route to end with no start point and no waypoints; the outcome is
        // reported through the listener registered on the next line.
        mAMapNavi.calculateDriveRoute(null, end, null, 10);
        mAMapNavi.addAMapNaviListener(mNaviListener = new AMapNaviListener() {


            // As soon as a route is calculated, navigation is started, and onStartNavi then turns
            // on speech.
            @Override
            public void onCalculateRouteSuccess(int[] ints) {
                // 计算路线成功
                mAMapNavi.startNavi(1);
            }

            // Voice guidance begins only once navigation is running; the back key and the view's
            // cancel button stop it again.
            @Override
            public void onStartNavi(int i) {
                mAMapNavi.startSpeak();
            }

            // This callback and the others below with empty bodies exist only to satisfy the
            // listener interface, so route failure, arrival and rerouting trigger no action on
            // this screen.
            @Override
            public void onInitNaviFailure() {

            }

            @Override
            public void onGetNavigationText(String s) {

            }

            @Override
            public void onGetNavigationText(int i, String s) {

            }

            @Override
            public void onGpsOpenStatus(boolean b) {

            }

            @Override
            public void onTrafficStatusUpdate() {

            }

            @Override
            public void onCalculateRouteFailure(int i) {

            }

            @Override
            public void onInitNaviSuccess() {

            }

            @Override
            public void onArriveDestination() {

            }

            @Override
            public void onArrivedWayPoint(int i) {

            }

            @Override
            public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

            }

            @Override
            public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

            }

            @Override
            public void showCross(AMapNaviCross aMapNaviCross) {

            }

            @Override
            public void hideCross() {

            }

            @Override
            public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

            }

            @Override
            public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

            }

            @Override
            public void hideLaneInfo() {

            }

            @Override
            public void notifyParallelRoad(int i) {

            }

            @Override
            public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

            }

            @Override
            public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

            }

            @Override
            public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

            }

            @Override
            public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aMapModeServiceAreaInfos) {

            }

            @Override
            public void onPlayRing(int i) {

            }

            @Override
            public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

            }

            @Override
            public void onNaviInfoUpdate(NaviInfo naviInfo) {

            }

            @Override
            public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfo) {

            }

            @Override
            public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

            }

            @Override
            public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

            }

            @Override
            public void showModeCross(AMapModelCross aMapModelCross) {

            }

            @Override
            public void hideModeCross() {

            }

            @Override
            public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

            }

            @Override
            public void onGpsSignalWeak(boolean b) {

            }

            @Override
            public void onEndEmulatorNavi() {

            }

            @Override
            public void onReCalculateRouteForYaw() {
                // 偏航后重新规划路线
            }

            @Override
            public void onReCalculateRouteForTrafficJam() {

            }
        });

        // 启用内置语音包播放
        mAMapNavi.setUseInnerVoice(true);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener from the shared engine stops it from calling back into a destroyed
        // activity; both checks skip the work when onCreate finished early.
        if (mNaviListener != null) {
            mAMapNavi.removeAMapNaviListener(mNaviListener);
        }
        if (mAMapNaviView != null) {
            mAMapNaviView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded to the navigation view as its lifecycle requires; Android does not call
        // onPause or onResume when onCreate has already called finish.
        mAMapNaviView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

}
