// Stands in for U-Verify's result codes (com.umeng.umverify, see UMVerifyHelper): the two the app reads.
package com.umeng.umverify;

public final class UMResultCode {
    /** getLoginToken: the token is handed over. */
    public static final String CODE_SUCCESS = "600000";
    /** checkEnvAvailable: this phone can use the service. */
    public static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";

    private UMResultCode() {}
}
