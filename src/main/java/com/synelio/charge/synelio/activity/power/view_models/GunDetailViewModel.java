/*
 * Loads what a charging-gun detail screen needs and publishes each result through the base view
 * model's per-type data holders, alongside a numeric loading type. loadGunDetail chains two
 * requests: first the gun info, then, after that request finishes, a point-detail lookup on the
 * upper-cased code. The outcome of the lookup sets the loading type to 1 or 2. loadBalance fetches
 * the current user's balance on its own and sets the loading type to 1 when it finishes.
 */
package com.synelio.charge.synelio.activity.power.view_models;

import com.libs.newa.view_model.BaseViewModel;
import com.synelio.charge.synelio.modle.bean.GunBean;
import com.synelio.charge.synelio.modle.bean.MoneyBean1;
import com.synelio.charge.synelio.modle.bean.PointDetailBean;
import com.synelio.charge.synelio.modle.function.UserManager;
import com.synelio.charge.synelio.modle.https.BillApi;
import com.synelio.charge.synelio.modle.https.BuildApi;
import com.synelio.charge.synelio.modle.https.ChargingApi2;
import com.synelio.charge.synelio.modle.https.ResponseCallback;

public class GunDetailViewModel extends BaseViewModel {
    public void loadGunDetail(String gunCode){
        setLoadingType(0);
        ChargingApi2.getGunInfo(gunCode, new ResponseCallback<GunBean>() {
            @Override
            public void onFinished() {
                super.onFinished();

                // This starts from onFinished, so the point lookup waits for the gun request to
                // end. It sends the code upper-cased, so "ab12" becomes "AB12", while the gun
                // request above used the code unchanged.
                BuildApi.getPointDetail(gunCode.toUpperCase(), new ResponseCallback<PointDetailBean>() {
                    @Override
                    protected void onSuccess1(PointDetailBean data) {
                        getData(PointDetailBean.class).setValue(data);
                        setLoadingType(1);
                    }
                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) {
                        super.onError(e, isNetWorkError);
                        // Null is posted on failure, so observers see null instead of an earlier
                        // point, and loading type 2 marks the error.
                        getData(PointDetailBean.class).setValue(null);
                        setLoadingType(2);
                    }

                    @Override
                    protected void onStatus0(String msg) {

                    }
                });
            }

            @Override
            protected void onSuccess1(GunBean data) {
                getData(GunBean.class).setValue(data);
            }
        });
    }

    public void loadBalance(){
        setLoadingType(0);
        BillApi.getBalance(UserManager.getInstance().getPhoneNum(), 0, new ResponseCallback<MoneyBean1>() {
            @Override
            public void onFinished() {
                super.onFinished();
                // The loading type is set in onFinished, not in the success or error handlers
                // below, so it does not depend on which of them ran.
                setLoadingType(1);
            }

            @Override
            protected void onSuccess1(MoneyBean1 data) {
                getData(MoneyBean1.class).setValue(data);
            }

            @Override
            public void onError(Throwable e, boolean isNetWorkError) {
                super.onError(e, isNetWorkError);
                getData(MoneyBean1.class).setValue(null);
            }
        });
    }
}
