/*
 * Application base that installs multidex, initialises libraries on create and then registers a
 * process lifecycle observer that forwards start and stop to two open hooks. onInterceptor is
 * handed to the AOP library as a callback and decides from an integer type whether a guarded call
 * is blocked. Subclasses extend it by overriding initSdk, onInterceptor or the hooks.
 */
package com.mo.lib

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.hjq.toast.ToastUtils
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.isFastClick
import com.mo.lib.utils.KLog
import com.mo.lib.utils.showToast
import com.mo.lib.utils.toSettingGps
import com.xuexiang.xaop.XAOP
import com.xuexiang.xutil.XUtil
import com.xuexiang.xutil.net.NetworkUtils
import org.aspectj.lang.JoinPoint
import org.litepal.LitePal

open class BaseApplication : MultiDexApplication() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Runs from onCreate before the observer is added; an override should call super so toasts are
     * initialised before the callbacks below can show one.
     */
    open fun initSdk() {
        ToastUtils.init(this)
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 150)
        LitePal.initialize(this)
        XUtil.n(this)
        XUtil.a("飞哥爱你哦！")
        //aop
        XAOP.i(this)
        XAOP.r {
            showToast("申请权限被拒绝,")
        }
        // The callback's Boolean result is whatever onInterceptor returns for that type.
        XAOP.p { type, joinPoint -> onInterceptor(type, joinPoint) }
    }

    override fun onCreate() {
        super.onCreate()
        initSdk()
        //Application全局的监听器
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : ApplicationObserver() {
            override fun onAppBack() {
                onAppForeground()
            }

            override fun onAppLeave() {
                onAppBackground()
            }
        })

    }

    @SuppressLint("MissingPermission")
    open fun onInterceptor(
        type: Int,
        joinPoint: JoinPoint,
    ): Boolean {
        // Types 1 to 4 each test one condition and return true after showing a toast, a dialog or
        // a log line when it does not hold; any other type, such as 5, hits the empty branch and
        // returns false.
        when (type) {
            1 -> if (!NetworkUtils.D()) {
                showToast("网络已断开，请检查网络连接！")
                return true
            }
            2 -> if (!NetworkUtils.z()) {
                showToast("GPS未开启,请前往设置开启")
                return true
            }
            3 -> if (!NetworkUtils.z()) {
                BaseIosDialog()
                    .setTitle("请打开GPS连接")
                    .setMsg("为了方便您使用本软件，请先打开GPS")
                    // 设置左边文本
                    .setLeftTextView("")
                    // 设置右边文本
                    .setRightTextView("去设置") {
                        toSettingGps()
                    }
                    .show()
                return true
            }
            4 -> if (!isFastClick()) {
                KLog.i("快速点击拦截")
                return true
            }
            else -> {
            }
        }
        return false
    }



    /**
     * app进入前台
     */
    open  fun onAppForeground() {}

    /**
     *app进入后台
     */

    open  fun onAppBackground() {}


    override fun onTerminate() {
        super.onTerminate()
        // This calls onAppBackground, as the app is going away.
        onAppBackground()
    }
}
