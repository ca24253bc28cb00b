/*
 * Converts strings to and from Base64 text via UTF-8 bytes, passing flags straight to
 * android.util.Base64.
 */
package com.mo.lib.utils.data

import android.util.Base64
import java.nio.charset.Charset

/**
 *  @description base64加密解密
 */


@JvmOverloads
fun Base64Encode(str: String, flags: Int = Base64.DEFAULT) =
    Base64.encodeToString(str.toByteArray(Charset.forName("UTF-8")), flags)

@JvmOverloads
fun Base64Decode(str: String, flags: Int = Base64.DEFAULT): String {
    // Base64.decode throws IllegalArgumentException on malformed input.
    return String(Base64.decode(str.toByteArray(Charset.forName("UTF-8")), flags))
}
