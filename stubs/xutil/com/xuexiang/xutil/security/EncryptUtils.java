// Stand-in for XUtil (com.xuexiang.xutil.security.EncryptUtils): MD5 of a text.
package com.xuexiang.xutil.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private EncryptUtils() {
    }

    /** MD5 of the UTF-8 bytes of the text, as 32 upper-case hex digits. */
    public static String encryptMD5ToString(String data) {
        byte[] digest;
        try {
            // A null text throws a NullPointerException in this stub, while XUtil's
            // encryptMD5ToString returns an empty string for null.
            digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        char[] hex = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            hex[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0F];
            hex[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0F];
        }
        return new String(hex);
    }

    /** encryptMD5ToString(String). */
    public static String W(String data) {
        return encryptMD5ToString(data);
    }
}
