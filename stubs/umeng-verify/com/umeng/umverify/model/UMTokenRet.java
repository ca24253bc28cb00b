// Stands in for U-Verify's answer (com.umeng.umverify, see UMVerifyHelper): its code and token.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps only code and token; the real UMTokenRet also carries a message.
 */
public class UMTokenRet {
    private final String code;
    private final String token;

    private UMTokenRet(String code, String token) {
        this.code = code;
        this.token = token;
    }

    public static UMTokenRet fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            return new UMTokenRet(o.optString("code"), o.optString("token"));
        } catch (JSONException e) {
            return new UMTokenRet("", "");
        }
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
