// Stands in for Umeng's one-tap sign-in SDK (U-Verify, com.umeng.umverify), the carrier's check of
// this phone's own number, which is not served and needs a SIM and the carrier's network: the
// service is not available and hands no token. Only a test sets one (setLoginToken); then the check
// says the service is available and getLoginToken hands that token over. No sign-in page is shown.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMTokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {

    /** checkEnvAvailable: one-tap sign-in (rather than checking a number the user typed). */
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static String loginToken;

    private final UMTokenResultListener listener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    /** Test code only: the token the carrier hands for this phone; null (the default) = none. */
    public static void setLoginToken(String token) {
        loginToken = token;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    /** Answers the listener at once: code 600024 when available, else a failure. */
    public void checkEnvAvailable(int type) {
        answer(UMResultCode.CODE_ERROR_ENV_CHECK_SUCCESS, null);
    }

    /** Answers the listener at once: code 600000 with the token, else a failure. */
    public void getLoginToken(Context context, int timeout) {
        answer(UMResultCode.CODE_SUCCESS, loginToken);
    }

    public void quitLoginPage() {
    }

    private void answer(String code, String token) {
        try {
            if (loginToken == null) {
                listener.onTokenFailed(new JSONObject().put("code", "600008").put("msg", "一键登录不可用").toString());
            } else {
                listener.onTokenSuccess(new JSONObject().put("code", code).putOpt("token", token).toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
