// Stands in for the Umeng one-tap (SIM number) sign-in service, which is not rebuilt: it always
// answers that the service is not available, so the page keeps its normal login.
package com.synelio.charge.synelio.umeng.quicklogin;

import android.app.Activity;

public class QuickLogin3 {

    /**
     * Prepares one-tap sign-in for the page; the callback says whether it is available (never).
     */
    public static void toLogin(Activity activity, SimCallBack callBack) {
        callBack.callBack(false);
    }
}
