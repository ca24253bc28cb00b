// Stands in for drake Net's ServerResponseException (com.drake.net.exception): a 5xx answer; the
// converters put the HTTP code as text in message.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

class ServerResponseException(val response: Response, message: String?) : IOException(message) {
    val request: Request = response.request
}
