/*
 * Gives any implementer default helpers that schedule runnables on one shared main-looper Handler.
 * Each runnable is tagged with the implementer itself as its token, so all of them can be cleared
 * together. post feeds postDelayed, which feeds postAtTime, so every post path ends in a single
 * tokened call. MyHandler is a separate Handler base that holds its Activity weakly and forwards
 * messages to doWhat only while that Activity is still reachable.
 */
package com.mo.lib.ui.action

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import java.lang.ref.WeakReference

/**
 * 实现Handler的简单包装类
 */
interface HandlerAction {

    companion object {
        /** 全局Handler对象  */
        val mainHandler = Handler(Looper.getMainLooper())
    }

    abstract class MyHandler (
        activity: Activity,
        looper: Looper = Looper.getMainLooper()
    ) : Handler(looper) {
        /**
         * If this is set to null, or the Activity is collected, handleMessage drops every later
         * message without calling doWhat.
         */
        var weakReference: WeakReference<Activity>? = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            weakReference?.get()?.let {
                doWhat(it, msg)
            }
        }
        /**
         * 真正运行的内容
         */
        protected abstract fun doWhat(activity: Activity, msg: Message)

    }

    /**
     * 获取Handler对象
     */
    val handler: Handler get() = mainHandler

    /**
     * post一个任务
     */
    fun post(runnable: Runnable): Boolean {
        return postDelayed(runnable, 0)
    }

    /**
     * 延迟post一个任务
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean {
        // Negative delays are clamped to zero. With uptime 1000 and a delay of -50 the task is due
        // at 1000; with a delay of 200 it is due at 1200.
        return postAtTime(runnable, SystemClock.uptimeMillis() + if (delayMillis < 0) 0 else delayMillis)
    }

    /**
     * 根据指定的时间
     */
    fun postAtTime(runnable: Runnable, uptimeMillis: Long): Boolean {
        // 发送和这个 Activity 相关的消息回调
        return handler.postAtTime(runnable, this, uptimeMillis)
    }


    /**
     * 移除单个任务
     */
    fun removeCallbacks(runnable: Runnable) {
        // 移除单个消息回调
        mainHandler.removeCallbacks(runnable)
    }

    /**
     * 移除全部的任务
     */
    fun removeCallbacks() {
        // 移除和这个 Activity 相关的全部回调和消息
        mainHandler.removeCallbacksAndMessages(this)
    }
}
