// Stands in for drake Net's per-request bookkeeping: the key Net.cancel matches on and the callback
// bound to the request, carried as a typed tag of the okhttp3.Request.
package com.drake.net.request

import okhttp3.Callback

internal class NetTag {
    val requestKey = Any()
    var callback: Callback? = null
}
