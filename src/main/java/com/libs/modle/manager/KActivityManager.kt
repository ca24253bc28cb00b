package com.libs.modle.manager

import android.app.ActivityManager
import android.content.Context
import com.libs.AppHolder

/**
 * Process and service state from the system ActivityManager.
 */
object KActivityManager {

    /**
     * 正在运行的服务（从 Android 8 起系统只返回本应用的服务）
     */
    fun getRunningServiceInfo(): List<ActivityManager.RunningServiceInfo> {
        val manager = AppHolder.app().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE)
    }
}
