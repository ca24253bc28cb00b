/*
 * Gates features behind runtime permission requests and a KLocationManager.isOpen() check,
 * reporting the outcome to a Boolean callback. getPermissions is the general path: it shows an
 * explanation dialog, runs an XXPermissions request and stores a per-key flag in MMKV.
 * getPermissionsLoction chains that path with the location check, while requestLocPermissions runs
 * a separate location-only flow that ends in requestGps. The MMKV entries "p_loc_never" and
 * "p_loc_cancel", plus the global isShowPerDialog, persist between calls and decide whether later
 * calls show any dialog.
 */
package com.synelio.charge.synelio.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.libs.extend.showToast
import com.libs.modle.manager.KLocationManager
import com.libs.newa.ui.dialog.BaseIosDialog
import com.mo.lib.utils.MmkvUtils
import com.libs.utils.tipsUtil.LogUtil

/**
 * Read by getPermissions. When false, an ungranted request reports false through block with no
 * dialog and no request.
 */
@JvmField
var isShowPerDialog = true

/**
 * 带去设置的提示弹窗
 * 请求某一类权限 权限描述; mmkv key; 请求的权限数组; 允许后的回调; 调用 MmkvUtils.encode(key, false)即可再次弹出
 */
fun getPermissions(
    activity: Activity, permissionsTips: String, key: String, args: MutableList<String>, block: (Boolean) -> Unit
) {
    if (XXPermissions.g(activity, args)) { //判断如果已经允许了
        block(true)
    } else {
        if (!isShowPerDialog) { //不再显示该权限的Dialog
            block(false)
            return
        }
        // Both buttons end in a call to block, so the caller hears back whichever way the dialog
        // closes. Cancel also shows the same toast as a denied request.
        BaseIosDialog(activity).setMsg("示例App需要您授权同意${permissionsTips}等权限才能使用${permissionsTips}等相关服务").setLeftTextView("取消") {
            block(false)
            showToast("缺少${permissionsTips}权限，您将不能使用${permissionsTips}等相关服务! 可点击右侧刷新按钮或去设置页面授权!")
        }.setRightTextView("授权") {
            // The stored key flag only short-circuits when XXPermissions.j also returns true for
            // args. Then block gets false and XXPermissions.u runs instead of a new request.
            // Otherwise, including the first call when the key defaults to false, the request
            // below runs.
            if (XXPermissions.j(activity, args)) { // 如果点击了禁止
                if (MmkvUtils.decode(key, false) as Boolean) { // 不在询问
                    block(false)
                    XXPermissions.u(activity, args)
                    return@setRightTextView
                }
            }
            XXPermissions.N(activity).n(args)
                .q(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String?>, allGranted: Boolean) {
                        // The key is rewritten after every result with XXPermissions.j's current
                        // answer, so the next call's short-circuit check reflects this outcome.
                        MmkvUtils.encode(
                            key, XXPermissions.j(
                                activity, args
                            )
                        ) //是否不在询问
                        // A partial grant, where allGranted is false, is reported to the caller as
                        // false.
                        if (allGranted) {
                            block(true)
                        } else {
                            block(false)
                            showToast("缺少${permissionsTips}权限，您将不能使用${permissionsTips}等相关服务! 可点击右侧刷新按钮或去设置页面授权!")
                        }
                        LogUtil.i("onGranted")
                    }

                    override fun onDenied(permissions: MutableList<String?>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        MmkvUtils.encode(
                            key, XXPermissions.j(
                                activity, args
                            )
                        ) //是否不在询问
                        LogUtil.i("onDenied")
                        block(false)
                        showToast("缺少${permissionsTips}权限，您将不能使用${permissionsTips}等相关服务! 可点击右侧刷新按钮或去设置页面授权!")
                    }
                })
        }.show()
    }
}


/**
 * 检测定位权限,提示开启GPS 弹窗,引导,开启GPS
 */
fun getPermissionsLoction(activity: Activity, args: MutableList<String>, block: (Boolean) -> Unit) {
    // Reuses the generic dialog under MMKV key "p_loc". The location check runs only after
    // getPermissions reports true.
    getPermissions(activity, "位置信息", "p_loc", args) { r ->
        if (r) {
            val isOpen = KLocationManager.isOpen()
            if (isOpen) {
                block(true)
            } else {
                BaseIosDialog(activity).setTitle("尚未开启GPS").setMsg("为了方便您使用本软件，请先打开GPS")
                    .setLeftTextView("忽略") {
                        block(false)
                        showToast("未开启GPS，您将不能使用涉及位置信息的相关服务!可点击刷新按钮或去手机设置页面授权!")
                    }.setRightTextView("去开启") {
                        // block gets false before settings opens. Turning location on there does
                        // not call block again, so a later call is needed to get true.
                        block(false)
                        showToast("打开后直接点击返回键即可，若不打开返回下次将再次出现")
                        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }.show()
            }
        } else {
            block(false)
        }
    }
}


/**
 * Writes the flag read by isLocCancel. requestGps writes the default true on every call, and
 * requestLocPermissions writes false before its prompts.
 */
fun changLocCancel(loc_cancel: Boolean = true) {
    MmkvUtils.encode("p_loc_cancel", loc_cancel)
}

/**
 * 是否取消了
 */
fun isLocCancel(): Boolean {
    return MmkvUtils.decode("p_loc_cancel", false) as Boolean
}

/**
 * 检测GPS是否开启,未开启时弹窗引导去设置开启
 */
fun Activity.requestGps(block: (Boolean) -> Unit) {
    // Sets "p_loc_cancel" to true whatever the outcome, which lets a later requestLocPermissions
    // call get past its early return.
    changLocCancel()
    val isOpen = KLocationManager.isOpen()
    if (isOpen) {
        block(true)
    } else {
        BaseIosDialog(this).setTitle("温馨提示").setMsg("请在“设置”>“定位服务”中允许“访问我的位置信息”")
            .setLeftTextView("忽略") {
                block(false)
            }.setRightTextView("去开启") {
                block(false)
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }.show()
    }
}

/**
 * 动态请求位置权限+GPS信息
 * mmkv key : "p_loc_never"
 */
fun Activity.requestLocPermissions(list: MutableList<String> = mutableListOf(), block: (Boolean) -> Unit) {
    val key = "p_loc_never"
    // Coarse and fine location are always requested. Extra entries from list are appended, and
    // duplicates are not removed.
    val baseRequest = mutableListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )
    if (list.isNotEmpty()) baseRequest.addAll(list)
    if (XXPermissions.g(this, baseRequest)) { //判断如果已经允许了直接请求GPS
        requestGps(block)
    } else {
        // When "p_loc_cancel" reads false, either by default or because an earlier call here
        // cleared it, block gets false and no dialog appears.
        if (isLocCancel().not()) { //当前是否被禁止了
            block(false)
            return
        }
        // Cleared before any dialog, so a repeat call made while this flow is open returns false
        // at once.
        changLocCancel(false)
        // Uses its own key, "p_loc_never", separate from "p_loc". When this flag and
        // XXPermissions.j are both true, the user is sent on through XXPermissions.u instead of
        // being asked again.
        if (XXPermissions.j(this, baseRequest)) {// 已经禁止了
            if (MmkvUtils.decode(key, false) as Boolean) { //不在显示
                BaseIosDialog(this).setTitle("温馨提示").setMsg("请在“设置”>“隐私”> “权限管理”>“位置信息“ ->中允许示例充电使用").setLeftTextView("忽略") {
                    block(false)
                }.setRightTextView("去开启") {
                    block(false)
                    XXPermissions.u(this, baseRequest)
                }.show()
                return
            }
        }
        BaseIosDialog(this).setMsg("示例充电需要您授权同意位置信息权限才能为您提供基于定位信息的相关数据").setLeftTextView("取消") {
            block(false)
        }.setRightTextView("去授权") {
            XXPermissions.N(this).n(baseRequest)
                .q(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String?>, allGranted: Boolean) {
                        // On a full grant the flow continues into requestGps, which reports the
                        // final result to block.
                        MmkvUtils.encode(key, XXPermissions.j(this@requestLocPermissions, baseRequest)) //是否不在询问
                        if (allGranted) {
                            requestGps(block)
                        } else {
                            block(false)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String?>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        MmkvUtils.encode(key, XXPermissions.j(this@requestLocPermissions, baseRequest)) //是否不在询问
                        block(false)
                    }
                })
        }.show()
    }
}
