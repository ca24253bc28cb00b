/*
 * Checks whether the given apps are installed by asking the package manager for each package's
 * launch intent.
 */
package com.mo.lib.utils

import com.dylanc.longan.e
import com.xuexiang.xutil.common.StringUtils

/**
 * 是否安装了微信
 */
fun isInstallWx(): Boolean = isInstallApp("com.tencent.mm")

fun isInstallQq(): Boolean = isInstallApp("com.tencent.mobileqq")

fun isInstallZhiFuBao(): Boolean = isInstallApp("com.eg.android.AlipayGphone")

fun isInstallMapBaiDu(): Boolean = isInstallApp("com.baidu.BaiduMap")

fun isInstallMapGaoDe(): Boolean = isInstallApp("com.autonavi.minimap")

fun isInstallMapTencent(): Boolean = isInstallApp("com.tencent.map")

fun isInstallApp(packageName: String?): Boolean {
    if (StringUtils.v(packageName)) return false
    // A package that is absent, or has no launcher activity, yields null, so both count as not
    // installed.
    val info = e().packageManager.getLaunchIntentForPackage(
        packageName!!
    )
    return (info != null)
}
