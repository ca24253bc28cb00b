/*
 * Starts one-tap sign-in as soon as it is constructed. The constructor registers a token listener,
 * sets the SDK secret and asks for a login token. A success code closes the SDK's page and runs
 * login on the UI thread, which posts the token to the backend. A backend success saves the member
 * data, shows a toast, opens MainActivity and finishes the calling activity. A token failure or a
 * network error reports false instead.
 */
package com.synelio.charge.synelio.umeng.quicklogin;

import android.app.Activity;
import android.content.Intent;

import com.mo.lib.utils.TipsKt;
import com.synelio.charge.synelio.MainActivity;
import com.synelio.charge.synelio.modle.bean.PersonLogin;
import com.synelio.charge.synelio.modle.function.ModlDataKt;
import com.synelio.charge.synelio.modle.https.KNetCallback;
import com.synelio.charge.synelio.modle.https.NetLoginKt;
import com.synelio.charge.synelio.umeng.ConstantsUmeng;
import com.umeng.umverify.UMResultCode;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import java.io.IOException;

import okhttp3.Call;

/**
 * One-tap (SIM number) sign-in: the Umeng one-tap service hands a token for this phone's number,
 * the backend signs its member in, and the main screen opens. The callback gets true on success,
 * false otherwise.
 */
public class QuickLoginModle {

    /**
     * Kept as a field so the listener can close the SDK's page once a result arrives.
     */
    private final UMVerifyHelper helper;

    public QuickLoginModle(Activity activity, SimCallBack callBack) {
        helper = UMVerifyHelper.getInstance(activity, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
                // Other codes (the service's page being shown) come before the token.
                if (!UMResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) return;
                helper.quitLoginPage();
                // The work runs on the UI thread because it shows a toast and starts an activity.
                activity.runOnUiThread(() -> login(activity, tokenRet.getToken(), callBack));
            }

            @Override
            public void onTokenFailed(String ret) {
                // The page is closed on failure as well, so the user is not left on it.
                helper.quitLoginPage();
                activity.runOnUiThread(() -> callBack.callBack(false));
            }
        });
        helper.setAuthSDKInfo(ConstantsUmeng.SECRET_KEY);
        // Waits at most 5000 ms for the token.
        helper.getLoginToken(activity, 5000);
    }

    private static void login(Activity activity, String token, SimCallBack callBack) {
        NetLoginKt.loginByPhoneCheck(token, new KNetCallback<PersonLogin>() {
            @Override
            public void onSuccess(Call call, PersonLogin data) {
                // Saved before MainActivity starts, so the new screen finds the member signed in.
                ModlDataKt.saveLoginInfo(data);
                TipsKt.showToast("登录成功！");
                activity.startActivity(new Intent(activity, MainActivity.class).putExtra("extra", 3));
                // Finishing removes the login screen from the back stack; the callback fires after
                // that.
                activity.finish();
                callBack.callBack(true);
            }

            @Override
            public void onError(Call call, IOException e) {
                // The base callback's error handling runs before false is reported.
                super.onError(call, e);
                callBack.callBack(false);
            }
        });
    }
}
