/*
 * Base callback that passes a new LoadingDialog and the isDialog flag to DialogCallback. On error
 * it first runs the parent's handling, then shows a toast for three specific exception types.
 */
package com.mo.lib.http

import androidx.fragment.app.FragmentActivity
import com.drake.net.callback.DialogCallback
import com.drake.net.exception.NetUnknownHostException
import com.drake.net.exception.RequestParamsException
import com.mo.lib.ui.dialog.LoadingDialog
import com.mo.lib.utils.KLog
import com.mo.lib.utils.showToast
import okhttp3.Call
import java.io.IOException
import java.util.concurrent.CancellationException

abstract class KCallBack<T>(activity: FragmentActivity, isDialog: Boolean = true) :
    DialogCallback<T>(activity, LoadingDialog(), isDialog) {
    override fun onError(call: Call, e: IOException) {
        super.onError(call, e)
        // Any other exception type gets no toast here, only what super.onError already did.
        when (e) {
            is NetUnknownHostException -> showToast("网络未连接")
            is CancellationException -> showToast("网络取消异常")
            is RequestParamsException -> {
                showToast("请求参数异常")
                KLog.i(e.message.toString())
            }
        }
    }
}
