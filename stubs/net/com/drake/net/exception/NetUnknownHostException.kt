// Stands in for drake Net's NetUnknownHostException (com.drake.net.exception): the host could not be
// resolved, e.g. no network (thrown by the Net client in place of UnknownHostException).
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request

class NetUnknownHostException(val request: Request, message: String?, cause: Throwable?) : IOException(message, cause)
