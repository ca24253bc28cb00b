/*
 * Wraps MmkvUtils keys behind typed getters and setters for startup flags and the stored version
 * name. Every flag getter reads true until a value is stored under its key. The version helpers
 * compare or record the running package's versionName.
 */
package com.synelio.charge.synelio.modle.function

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.dylanc.longan.e
import com.mo.lib.utils.MmkvUtils

object MmkvHelper {

    /** 是否是第一次启动程序*/
    fun isFistInstall() = MmkvUtils.decode("k_fist_install", true)!!
    fun putFistInstall(vale: Boolean?) = MmkvUtils.encode("k_fist_install", vale!!)

    /** 是否是初始数据载入请求*/
    fun isFistRequest() = MmkvUtils.decode("k_fist_request", true)!!
    fun putFistRequest(vale: Boolean = false) = MmkvUtils.encode("k_fist_request", vale)


    /** 是否展示权限请求dialog*/
    fun isPermissionDialog() = MmkvUtils.decode("k_permission_dialog", true)!!
    /**
     * Only ever stores false, so once called the dialog flag stays off.
     */
    fun putPermissionDialog() = MmkvUtils.encode("k_permission_dialog", false)

    /** 是否展示广告弹窗*/
    fun isShowAdDialog() = MmkvUtils.decode("k_ad_dialog", true)!!
    fun putShowAdDialog(vale: Boolean?) = MmkvUtils.encode("k_ad_dialog", vale!!)

    /** 判断版本名是否一致*/
    fun isVersionNameSame(): Boolean {
        // Compares the installed versionName with the one saved by putVersionName, so it turns
        // false after an app update until putVersionName runs again.
        val packageManager: PackageManager = e().packageManager
        val packageName: String = e().packageName
        val packInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName: String = packInfo.versionName
        return versionName == MmkvUtils.decodeString("k_version_name")
    }

    /** 记录版本名*/
    fun putVersionName() {
        val packageManager: PackageManager = e().packageManager
        val packageName: String = e().packageName
        val packInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName: String = packInfo.versionName
        MmkvUtils.encode("k_version_name", versionName)
    }
}
