package com.synelio.charge.synelio.modle.https

import com.drake.net.exception.ConvertException
import java.io.IOException
import okhttp3.Call

/**
 * Callback of the older view models: the result goes to onRequestSuccess, a reply with status 0 to
 * onZeroMsg (a toast unless overridden), any other failure to onRequestFailure.
 */
abstract class HttpCallback<T> : KNetCallback<T>() {

    override fun onSuccess(call: Call, result: T) {
        onRequestSuccess(call, result)
    }

    override fun onError(call: Call, e: IOException) {
        // JSONConvert2 throws a status-0 reply as a ConvertException carrying the whole body;
        // KNetCallback hands that on to onStatusZero.
        if (e is ConvertException && e.message?.contains("status") == true) super.onError(call, e) else onRequestFailure(call, e)
    }

    override fun onStatusZero(zeroMsg: String) {
        onZeroMsg(zeroMsg)
    }

    open fun onRequestSuccess(call: Call, result: T) {
    }

    open fun onRequestFailure(call: Call, e: IOException) {
        super.onError(call, e)
    }

    open fun onZeroMsg(zeroMsg: String) {
        super.onStatusZero(zeroMsg)
    }
}
