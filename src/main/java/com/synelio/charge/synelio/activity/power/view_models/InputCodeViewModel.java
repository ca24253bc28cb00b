/*
 * Looks up a charging point by a typed-in code and publishes a PointDetailBean result for success,
 * error and status-0 replies alike. Errors post an empty bean and set loading type 1, just as
 * success does.
 */
package com.synelio.charge.synelio.activity.power.view_models;

import android.app.Activity;

import com.synelio.charge.synelio.framework.TBaseViewModel;
import com.synelio.charge.synelio.modle.bean.PointDetailBean;
import com.synelio.charge.synelio.modle.https.BuildApi;
import com.synelio.charge.synelio.modle.https.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class InputCodeViewModel extends TBaseViewModel {
    public void loadPointByCode(Activity activity, String code){
        setLoadingType(0);
        BuildApi.getPointDetail(code, new ResponseCallback<PointDetailBean>() {
            @Override
            protected void onSuccess1(PointDetailBean data) {
                getData(PointDetailBean.class).setValue(data);
                setLoadingType(1);
            }

            @Override
            public void onError(Throwable e, boolean isNetWorkError) {
                super.onError(e, isNetWorkError);
                // An empty bean is posted instead of null, so observers can read its fields
                // without a null check.
                getData(PointDetailBean.class).setValue(new PointDetailBean());
                setLoadingType(1);
            }

            @Override
            protected void onStatus0(String msg) {
                super.onStatus0(msg);
                // A status-0 reply becomes a bean with status 0 and a message, which lets the
                // observer tell it apart from a real point.
                PointDetailBean pointDetailBean = new PointDetailBean();
                pointDetailBean.setStatus(0);
                String message = "";
                try {
                    // msg is parsed as JSON and the "mssage" key is read. If parsing fails,
                    // message stays the empty string, and optString also gives "" when the key is
                    // missing. When the text contains a specific phrase, it is replaced by a fixed
                    // prompt.
                    JSONObject jsonObject = new JSONObject(msg);
                    message =  jsonObject.optString("mssage");
                    if (message.contains("电枪编号不存在")) {
                        message = "无效的设备编号，请您确认设备编号是否正确？";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pointDetailBean.setMssage(message);
                getData(PointDetailBean.class).setValue(pointDetailBean);
            }
        });
    }
}
