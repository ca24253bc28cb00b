package com.synelio.charge.synelio.umeng.quicklogin;

/**
 * Answer of the SIM one-tap sign-in: whether it is available (or went through).
 */
public interface SimCallBack {
    void callBack(boolean z);
}
