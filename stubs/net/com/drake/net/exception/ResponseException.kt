// Stands in for drake Net's ResponseException (com.drake.net.exception): the server answered with a
// business failure; message is its text, tag what the converter attaches (e.g. the server's code).
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

class ResponseException(val response: Response, message: String?, val tag: Any? = null) : IOException(message) {
    val request: Request = response.request
}
