// Stands in for drake Net's ConvertException (com.drake.net.exception): the response could not be
// turned into the callback's type; message is what the converter gave (often the body).
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

class ConvertException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause) {
    val request: Request = response.request
}
