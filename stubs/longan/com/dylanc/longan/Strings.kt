// Stand-in for Longan (com.dylanc.longan): the MD5 hash of a text.
package com.dylanc.longan

import java.security.MessageDigest

/** MD5 of the UTF-8 bytes of this text, as 32 lower-case hex digits. */
fun String.g(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }
