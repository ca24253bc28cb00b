package com.synelio.charge.synelio.umeng.quicklogin;

import android.app.Activity;

import com.synelio.charge.synelio.umeng.ConstantsUmeng;
import com.umeng.umverify.UMResultCode;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

/**
 * One-tap (SIM number) sign-in: asks the Umeng one-tap service whether it can sign this phone in.
 */
public class QuickLogin3 {

    /**
     * The callback says, on the main thread, whether one-tap sign-in is available.
     */
    public static void toLogin(Activity activity, SimCallBack callBack) {
        UMVerifyHelper helper = UMVerifyHelper.getInstance(activity, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                boolean available = UMResultCode.CODE_ERROR_ENV_CHECK_SUCCESS.equals(UMTokenRet.fromJson(ret).getCode());
                activity.runOnUiThread(() -> callBack.callBack(available));
            }

            @Override
            public void onTokenFailed(String ret) {
                activity.runOnUiThread(() -> callBack.callBack(false));
            }
        });
        helper.setAuthSDKInfo(ConstantsUmeng.SECRET_KEY);
        helper.checkEnvAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN);
    }
}
