/*
 * Fetches app-update, charging-state and building data over the network and publishes each result
 * into the holder that getData returns for CheckAppEdtionBean, ChargingBean2,
 * NearBuildBeans.DataBean or BuildDetailsBean. Every callback publishes a value on failure too,
 * usually null, so observers still get a value. Building requests call setLoadingType(0) before
 * the request and setLoadingType(1) after either outcome. refreshAll starts several refreshes in
 * one call.
 */
package com.synelio.charge.synelio;

import androidx.annotation.NonNull;

import com.synelio.charge.synelio.framework.TBaseViewModel;
import com.synelio.charge.synelio.modle.MyApplication;
import com.synelio.charge.synelio.modle.bean.BuildDetailsBean;
import com.synelio.charge.synelio.modle.bean.ChargingBean2;
import com.synelio.charge.synelio.modle.bean.CheckUpBean;
import com.synelio.charge.synelio.modle.bean.NearBuildBeans;
import com.synelio.charge.synelio.modle.beankt.BaseBean;
import com.synelio.charge.synelio.modle.beankt.CheckAppEdtionBean;
import com.synelio.charge.synelio.modle.function.InvoiceCache;
import com.synelio.charge.synelio.modle.function.UserManager;
import com.synelio.charge.synelio.modle.https.BuildApi;
import com.synelio.charge.synelio.modle.https.ChargingApi2;
import com.synelio.charge.synelio.modle.https.HttpCallback;
import com.synelio.charge.synelio.modle.https.NetHttpCommonKt;
import com.synelio.charge.synelio.modle.https.NetHttpUserKt;
import com.synelio.charge.synelio.modle.https.NetHttpsTestKt;
import com.synelio.charge.synelio.modle.https.ResponseCallback;

import java.io.IOException;

import okhttp3.Call;

public class MainViewModel extends TBaseViewModel {

    //更新
    public void checkAppUpdate() {
        NetHttpCommonKt.checkAppEdition(true, new HttpCallback<BaseBean<CheckAppEdtionBean>>() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                super.onFailure(call, e);
                // A failed check still publishes a value for this observer, as null.
                getData(CheckAppEdtionBean.class).setValue(null);
            }

            @Override
            public void onSuccess(@NonNull Call call, BaseBean<CheckAppEdtionBean> checkUpBeanBaseBean) {
                getData(CheckAppEdtionBean.class).setValue(checkUpBeanBaseBean.getData());
            }
        });
    }

    //获取充电状态
    public void refreshChargingState(boolean beng) {
        // Logged-out users skip the request. The else branch resets the global charging state and
        // publishes null, but it leaves the cached "changing_list" entry untouched.
        if (UserManager.getInstance().isLogin()) {
            ChargingApi2.fetchChargingList(new ResponseCallback<ChargingBean2>() {

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    super.onError(ex, isOnCallback);
                    MyApplication.chargingState = 0;
                    InvoiceCache.put("changing_list", null);
                    getData(ChargingBean2.class).setValue(null);
                }

                @Override
                protected void onSuccess1(ChargingBean2 result) {
                    // The caller's beng flag is carried on the result to observers.
                    result.setBeng(beng);
                    // Any positive count means charging. With chargeCount 2, chargingState becomes
                    // 1 and the result is published. With chargeCount 0, chargingState becomes 0,
                    // the cached "changing_list" entry is cleared and null is published, the same
                    // as the error path.
                    if (result.getData().getChargeCount() >= 1) {
                        MyApplication.chargingState = 1;
                        getData(ChargingBean2.class).setValue(result);
                    } else {
                        MyApplication.chargingState = 0;
                        InvoiceCache.put("changing_list", null);
                        getData(ChargingBean2.class).setValue(null);
                    }
                }
            });
        } else {
            MyApplication.chargingState = 0;
            getData(ChargingBean2.class).setValue(null);
        }
    }

    public void loadNearBuild(boolean isDetails, String buildId) {
        // Loading type is 0 while the request runs. Each callback below sets it to 1 when done.
        setLoadingType(0);
        BuildApi.fetchNearBuilds(buildId, new ResponseCallback<BuildDetailsBean>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // isDetails picks the observer: list mode feeds NearBuildBeans.DataBean and
                // details mode feeds BuildDetailsBean. In details mode a failure still publishes
                // an object, with null data and nearBuildsId "-1", rather than null.
                if (!isDetails) {
                    getData(NearBuildBeans.DataBean.class).setValue(null);
                } else {
                    getData(BuildDetailsBean.class).setValue(new BuildDetailsBean(null, "-1"));
                }
                setLoadingType(1);
            }

            @Override
            protected void onSuccess1(BuildDetailsBean result) {
                if (!isDetails) {
                    // Only the first nearby building is published. An empty or missing list
                    // publishes null.
                    if (result.getData() == null || result.getData().size() == 0) {
                        getData(NearBuildBeans.DataBean.class).setValue(null);
                    } else {
                        getData(NearBuildBeans.DataBean.class).setValue(result.getData().get(0));
                    }
                } else {
                    // Details-mode results are tagged with nearBuildsId "-1", the same value the
                    // failure placeholder carries.
                    result.setNearBuildsId("-1");
                    getData(BuildDetailsBean.class).setValue(result);
                }
                setLoadingType(1);
            }

            @Override
            protected void onStatus0(String msg) {

            }
        });
    }


    public void reloadNetworkConfig() {
        NetHttpCommonKt.reloadConfig();
    }

    public void loadBuildDetails() {
        setLoadingType(0);
        BuildApi.fetchBuildDetails(new ResponseCallback<BuildDetailsBean>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Unlike the details mode of loadNearBuild, a failure here publishes plain null.
                getData(BuildDetailsBean.class).setValue(null);
                setLoadingType(1);
            }

            @Override
            protected void onSuccess1(BuildDetailsBean result) {
                getData(BuildDetailsBean.class).setValue(result);
                setLoadingType(1);
            }
        });
    }


    public void refreshAll() {
        // Each call starts its own request with no ordering between their results. The charging
        // refresh passes beng as false.
        NetHttpsTestKt.findNewRedPoint();
        NetHttpUserKt.syncMemberInfo();
        reloadNetworkConfig();
        refreshChargingState(false);
    }
}
