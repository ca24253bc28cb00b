// Stands in for drake Net's NetSocketTimeoutException (com.drake.net.exception): the request timed
// out (thrown by the Net client in place of SocketTimeoutException).
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request

class NetSocketTimeoutException(val request: Request, message: String?, cause: Throwable?) : IOException(message, cause)
