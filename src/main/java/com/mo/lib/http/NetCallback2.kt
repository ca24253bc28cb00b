/*
 * Base OkHttp Callback that converts a response to T and delivers the result on the main thread. T
 * is taken from the subclass's type argument. onStart binds the callback to its request; when a
 * LifecycleOwner is given, it also registers an observer that cancels the request by its key once
 * lifeEvent arrives. Every outcome removes that observer before calling onSuccess or onError,
 * followed by onComplete.
 */
package com.mo.lib.http

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.request.bindCallback
import com.drake.net.request.requestKey
import com.drake.net.response.convertResponse
import com.drake.net.utils.runOnMain
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CancellationException

abstract class NetCallback2<T>(
    val lifecycle: LifecycleOwner? = null,
    val lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
) : Callback {

    /**
     * 获取对应的请求
     */
    lateinit var request: Request
        internal set

    private var lifeObserver: LifecycleEventObserver? = null

    /**
     * Calling it again is a no-op because lifeObserver is nulled after removal.
     */
    private fun detachLifecycle() {
        lifeObserver?.let { lifecycle?.lifecycle?.removeObserver(it) }
        lifeObserver = null
    }

    /**
     * 请求成功后的回调
     */
    @MainThread
    abstract fun onSuccess(call: Call, data: T)

    /**
     * 快速失败 通常用于网络失败时提示用户或ui界面显示重试布局
     */
    @MainThread
    open fun onError(call: Call, e: IOException) {
        NetConfig.errorHandler().onError(e)
    }

    /**
     * 当请求发起时会被调用
     * 通常用户显示加载弹窗
     */
    @MainThread
    open fun onStart(request: Request) {
        bindCallback(request, this)
        // This observer is removed when the request ends or when lifeEvent arrives, at which
        // point it cancels by the request's key.
        detachLifecycle()
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (lifeEvent == event) {
                    detachLifecycle()
                    Net.cancel(request.requestKey())
                }
            }
        }
        lifeObserver = observer
        lifecycle?.lifecycle?.addObserver(observer)
    }

    /**
     * 当请求结束后调用无论结果如何都会被调用
     * 通常用来结束加载弹窗
     */
    @MainThread
    open fun onComplete(call: Call, e: Throwable?) {}

    override fun onFailure(call: Call, e: IOException) {
        val message = e.cause?.message
        // A cause message of Socket closed is treated as cancellation: onError is skipped and
        // onComplete receives a CancellationException.
        if (message == "Socket closed") {
            runOnMain {
                detachLifecycle()
                onComplete(call, CancellationException(message))
            }
        } else {
            runOnMain {
                detachLifecycle()
                onError(call, e)
                onComplete(call, e)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, response: Response) {
        // The immediate superclass must be parameterized with T first; e.g. class X :
        // KCallBack2<HotBean>() yields HotBean.
        val type: Type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val data =
            try {
                convertResponse(response, type) as T
            } catch (e: IOException) {
                // Conversion failure is routed through onFailure, so it ends in onError and
                // onComplete on the main thread, or the cancellation path if its cause is Socket
                // closed.
                onFailure(call, e)
                return
            }
        runOnMain {
            detachLifecycle()
            onSuccess(call, data)
            onComplete(call, null)
        }
    }

}
