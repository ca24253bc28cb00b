package com.synelio.charge.synelio.modle.pay;

/**
 * Base64 text to bytes, as the server sends the session token (appT).
 */
public class Base64 {

    public static byte[] decode(String text) {
        if (text == null) return new byte[0];
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
