/*
 * Base callback that makes an optional view unclickable while a request runs and makes it
 * clickable again in onError. ConvertException messages holding a status-0 JSON body are turned
 * into onStatusZero, which subclasses may override. Other errors go to the default NetCallback
 * handling.
 */
package com.synelio.charge.synelio.modle.https

import android.view.View
import com.drake.net.exception.ConvertException
import com.drake.net.interfaces.NetCallback
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.showToast
import java.io.IOException
import okhttp3.Call
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

abstract  class KNetCallback<T>(val view: View? = null) : NetCallback<T>() {
    override fun onError(call: Call, e: IOException) {
        view?.also { it.isClickable = true }
        if (e is ConvertException) {
            e.message?.apply {
                // A message containing DEFAULT ends here with no callback and no default handling.
                if (!e.message!!.contains("DEFAULT")) {
                    val jsonObject = try {
                        JSONObject(e.message!!)
                    } catch (ex: JSONException) {
                        super.onError(call, e)
                        return
                    }
                    if (jsonObject.optInt("status") == 0) {
                        // The data text is preferred. When data is empty, the mssage key is used
                        // instead: {"status":0,"data":"","mssage":"m"} passes m. A status other
                        // than 0 gives no callback.
                        if (jsonObject.optString("data").isEmpty()) {
                            val s = jsonObject.optString("mssage")
                            onStatusZero(s)
                        } else {
                            val s = jsonObject.optString("data")
                            onStatusZero(s)
                        }
                    }
                }
            }?: run {
                super.onError(call, e)
            }
        } else {
            super.onError(call, e)
        }
    }

    override fun onStart(request: Request) {
        // Blocks repeated taps on the view until onError makes it clickable again.
        view?.also { it.isClickable = false }
        super.onStart(request)
    }

    open fun onStatusZero(zeroMsg: String) {
        showToast(zeroMsg)
    }
}
