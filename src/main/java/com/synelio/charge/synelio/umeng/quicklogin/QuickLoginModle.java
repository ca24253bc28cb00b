// Stands in for the Umeng one-tap (SIM number) sign-in page, which is not rebuilt: it answers at
// once that sign-in did not happen, so the page keeps its normal login.
package com.synelio.charge.synelio.umeng.quicklogin;

import android.app.Activity;

public class QuickLoginModle {

    public QuickLoginModle(Activity activity, SimCallBack callBack) {
        callBack.callBack(false);
    }
}
