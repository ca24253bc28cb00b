// Stands in for U-Verify's answer listener (com.umeng.umverify, see UMVerifyHelper): each answer is
// a JSON text that UMTokenRet reads.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
