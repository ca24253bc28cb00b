// Stands in for drake Net's request helpers (com.drake.net.request): bindCallback and
// Request.requestKey().
package com.drake.net.request

import okhttp3.Callback
import okhttp3.Request

/**
 * Binds the callback to the request (kept in the request's NetTag).
 */
fun bindCallback(request: Request, callback: Callback) {
    request.tag(NetTag::class.java)?.callback = callback
}

/**
 * The key that Net.cancel(key) cancels this request by; null for requests not made by Net.
 */
fun Request.requestKey(): Any? = tag(NetTag::class.java)?.requestKey
