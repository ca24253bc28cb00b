/*
 * Checks whether a service with the given class name appears among the running services that
 * ActivityManager reports, and returns false for an empty name.
 */
package com.mo.lib.utils

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils

/**
 * 判断服务是否运行
 * @return
 */
fun Context.isServiceRunning(ServiceName: String): Boolean {
    // 安全校验
    if (TextUtils.isEmpty(ServiceName)) return false
    // 获取ActivityManager
    val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    //调用getRunningServices获得RunningServiceInfo
    val serviceList = activityManager.getRunningServices(1000) as ArrayList<ActivityManager.RunningServiceInfo>
    // Full class names are compared exactly, so a simple name never matches, and at most 1000
    // listed services are searched.
    for (i in 0 until serviceList.size) {
        val className = serviceList[i].service.className
        if (className == ServiceName) return true
    }
    return false
}
