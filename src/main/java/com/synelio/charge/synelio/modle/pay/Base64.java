package com.synelio.charge.synelio.modle.pay;

/**
 * Base64 for the payment and session texts (the standard alphabet, line breaks allowed).
 */
public final class Base64 {

    private Base64() {
    }

    /** The bytes that the Base64 text encodes; throws IllegalArgumentException on bad input. */
    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
