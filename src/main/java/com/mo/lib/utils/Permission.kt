/*
 * Top-level helpers that put explanatory BaseIosDialog prompts in front of runtime permission
 * requests and report the outcome through a Boolean callback. Each request helper first passes its
 * permission list to XXPermissions.l and calls back true at once when that returns true. Otherwise
 * it reads flags stored through MmkvUtils and, from them, either shows a dialog that starts a
 * request through XXPermissions.b0, shows a dialog that leads to XXPermissions.z, or calls back
 * false at once. Location requests chain into requestGps, so success also needs a location
 * provider to be enabled. The global isShowPerDialog and the stored keys p_loc_can and p_not_can
 * are shared state that suppress repeat prompts across calls.
 */
package com.mo.lib.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.dylanc.longan.e
import com.dylanc.longan.x
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.mo.lib.ui.dialog.BaseIosDialog

// 权限申请帮助类
@JvmField
var isShowPerDialog = true//是否可以展示权限提示弹窗

/**
 * 申请权限（带提示弹窗）
 */
fun getPermissions(permissionsTips: String, key: String, args: MutableList<String>, block: (Boolean) -> Unit) {
    // When XXPermissions.l returns true for args, block runs synchronously with true and no dialog
    // appears. Every other path reports later, from a dialog button handler or a request callback.
    if (XXPermissions.l(x(), args)) {
        block.invoke(true)//已授权
    } else {
        // With isShowPerDialog false the call answers false without any prompt. This function
        // reads the flag but never changes it.
        if (isShowPerDialog) {
            // The app's label is built into the prompt text.
            val applicationInfo = e().applicationInfo
            val loadLabel: String = applicationInfo.loadLabel(e().packageManager).toString()
            BaseIosDialog()
                .setMsg("${loadLabel}App需要您授权同意${permissionsTips}等权限才能正常使用")
                .setLeftTextView("取消") {
                    // Cancel reports false first and then shows the toast that names
                    // permissionsTips.
                    block.invoke(false)
                    showToast("缺少${permissionsTips}权限，您将不能使用${permissionsTips}等相关服务! 可点击右侧刷新按钮或去设置页面授权!")
                }
                .setRightTextView("去授权") {
                    // key holds the value XXPermissions.i returned for args after an earlier
                    // request. When that value is true, no system request is made: block gets
                    // false immediately and control passes to XXPermissions.z, so this call never
                    // reports a later grant.
                    val isPer: Boolean = MmkvUtils.decode(key, false)
                    if (isPer) {
                        block.invoke(false)
                        XXPermissions.z(x(), args)
                    } else {
                        XXPermissions.b0(x())
                            .q(args)
                            .t(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    // Stored before block runs, so the next call with the same key
                                    // can take the branch above.
                                    MmkvUtils.encode(key, XXPermissions.i(x(), args))
                                    // A partial grant still reports false, because only allGranted
                                    // counts as success.
                                    if (allGranted) {
                                        block.invoke(true)
                                    } else {
                                        block.invoke(false)
                                        showToast("缺少定位权限，您将不能使用地图及定位服务! 可点击右侧刷新按钮或去设置页面授权!")
                                    }
                                }
                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    super.onDenied(permissions, doNotAskAgain)
                                    // Denial persists the same flag under key as a grant does,
                                    // keeping the next call's branch choice consistent.
                                    MmkvUtils.encode(key, XXPermissions.i(x(), args))
                                    // When doNotAskAgain is true, a second dialog appears. Both of
                                    // its buttons report false, and the right button passes only
                                    // the denied permissions to XXPermissions.z.
                                    if (doNotAskAgain) {
                                        BaseIosDialog()
                                            .setTitle("请手动授予${permissionsTips}权限")
                                            .setMsg("请到 “应用信息 -> 权限” 中授予！")
                                            .setLeftTextView("忽略") {
                                                block.invoke(false)
                                                showToast("缺少${permissionsTips}权限，您将不能使用${permissionsTips}等相关服务! 可点击右侧刷新按钮或去设置页面授权!")
                                            }
                                            .setRightTextView("去授权") {
                                                block.invoke(false)
                                                XXPermissions.z(x(), permissions)
                                            }
                                            .show()
                                    } else {
                                        block.invoke(false)
                                        showToast("缺少${permissionsTips}权限，您将不能使用${permissionsTips}等相关服务! 可点击右侧刷新按钮或去设置页面授权!")
                                    }
                                }
                            })
                    }
                }
                .show()
        } else {
            // Suppressed prompting is reported as false, not left pending.
            block.invoke(false)
        }
    }
}
/**
 * 获取位置相关权限
 */
fun getPermissionsLoction(args: MutableList<String>, block: (Boolean) -> Unit) {
    // Uses the key p_loc, so its stored flag is shared with any other getPermissions call that
    // uses that key. Providers are checked only after a true result.
    getPermissions("位置信息", "p_loc", args) {
        if (it) {
            // Either provider is enough. For example, with GPS off and network location on, hasGps
            // is true and the callback gets true.
            val hasGps =
                (e().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                ) || (e().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER
                )
            //如果手机未开启GPS
            if (!hasGps) {
                BaseIosDialog()
                    .setTitle("尚未开启GPS")
                    .setMsg("为了方便您使用本软件，请先打开GPS")
                    .setLeftTextView("忽略") {
                        block.invoke(false)
                        showToast("未开启GPS，您将不能使用涉及位置信息的相关服务!可点击刷新按钮或去手机设置页面授权!")
                    }
                    .setRightTextView("去开启") {
                        // Choosing to open settings reports false right away, so the caller sees
                        // the change only by calling again after returning.
                        block.invoke(false)
                        showToast("打开后直接点击返回键即可，若不打开返回下次将再次出现")
                        toSettingGps()
                    }
                    .show()
            } else {
                block.invoke(true)
            }
        } else {
            block.invoke(false)
        }
    }
}
/**
 * 权限提示
 */
fun getPermissionsTipsDialog(permissionsName: String, block: () -> Unit) {
    // The left button has no handler, so block runs only when the right button is pressed.
    BaseIosDialog().setTitle("温馨提示")
        .setMsg(
            "${
                e().applicationInfo.loadLabel(e().packageManager).toString()
            }需要您授权同意 $permissionsName 等权限，以便为您提供相应的服务"
        )
        .setLeftTextView("忽略")
        .setRightTextView("去授权") { block() }
        .show()
}
/**
 * 权限去设置授权
 */
fun getPermissionsToSettingDialog(permissionsName: String) {
    BaseIosDialog()
        .setTitle("温馨提示")
        .setMsg("请在“设置”>“应用信息”> “权限” 中允许${e().applicationInfo.loadLabel(e().packageManager).toString()}使用 $permissionsName 等权限")
        .setLeftTextView("忽略")
        .setRightTextView("去开启") {
            // Opens the settings page through XXPermissions.x. There is no callback, so the caller
            // must check the permission again later.
            XXPermissions.x(x())
        }
        .show()
}
/***
 * 是否可以申请地理位置权限 返回true可以 读写本地数据时使用
 */
fun isCanRequstLocPermission(): Boolean {
    // Defaults to true, so prompting is allowed until a false is stored under p_loc_can. The
    // comparison with true means only a stored or default true counts.
    return MmkvUtils.decode("p_loc_can", true) == true
}
/***
 * 是否可以申请通知权限 返回true可以 读写本地数据时使用
 */
fun isCanRequstNotPermission(): Boolean {
    // Same rule as the location flag, but read from p_not_can.
    return MmkvUtils.decode("p_not_can", true) == true
}
/**
 * 请求照相相关权限
 */
fun Activity.requestCameraPermissions(
    list: MutableList<String> = mutableListOf(),
    block: (Boolean) -> Unit
) {
    // The base list is CAMERA plus READ_MEDIA_IMAGES. Extra entries are appended unchanged, so
    // duplicates stay in the list.
    val reqList = mutableListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES
    )
    if (list.isNotEmpty()) reqList.addAll(list)
    if (XXPermissions.l(this, reqList)) {
        block.invoke(true)
    } else {
        if (isShowPerDialog) {
            // Cleared before any dialog, so after the first call that reaches this point, later
            // calls here and in getPermissions that lack the permissions answer false with no
            // dialog. Nothing in this file sets the flag back to true.
            isShowPerDialog = false
            // p_cam holds the value XXPermissions.i returned after the last camera request, and it
            // picks the settings-style dialog over a fresh request.
            if (MmkvUtils.decode("p_cam", false)) {
                val applicationInfo = e().applicationInfo
                val loadLabel: String = applicationInfo.loadLabel(e().packageManager).toString()
                BaseIosDialog()
                    .setTitle("温馨提示")
                    .setMsg("请在“设置”>“隐私”> “权限管理”>“相机/存储“ ->中允许${loadLabel}使用")
                    .setLeftTextView("忽略") {
                        block.invoke(false)
                    }
                    .setRightTextView("去开启") {
                        block.invoke(false)
                        // Reports false before handing reqList, not only the denied entries, to
                        // XXPermissions.z.
                        XXPermissions.z(this@requestCameraPermissions, reqList)
                    }
                    .show()
            } else {
                val applicationInfo = e().applicationInfo
                val loadLabel: String = applicationInfo.loadLabel(e().packageManager).toString()
                BaseIosDialog()
                    .setMsg("${loadLabel}需要您授权同意 相机/存储权限 才能为您提供基于 相机/存储 的相关服务")
                    .setLeftTextView("取消") {
                        block.invoke(false)
                    }
                    .setRightTextView("去授权") {
                        XXPermissions.b0(this@requestCameraPermissions)
                            .q(reqList)
                            .t(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    // Persisted on grant as well as on denial, so the next call's
                                    // branch depends on the latest result.
                                    MmkvUtils.encode("p_cam", XXPermissions.i(this@requestCameraPermissions, reqList))
                                    if (allGranted) {
                                        block.invoke(true)
                                    } else {
                                        block.invoke(false)
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    super.onDenied(permissions, doNotAskAgain)
                                    MmkvUtils.encode("p_cam", XXPermissions.i(this@requestCameraPermissions, reqList))
                                    // Unlike getPermissions, a denial here reports false with no
                                    // follow-up dialog, whatever the value of doNotAskAgain.
                                    block.invoke(false)
                                }
                            })
                    }
                    .show()
            }
        } else {
            block.invoke(false)
        }
    }
}
/**
 * 检查GPS是否开启，未开启时提示去设置
 */
fun Activity.requestGps(block: (Boolean) -> Unit) {
    // Every call resets p_loc_can to true, reopening prompts that requestLocPermissions closes
    // before it asks.
    setCanRequstLocPermission()
    // The same rule as the location helper above: the GPS provider or the network provider is
    // enough.
    val hasGps =
        (e().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
            LocationManager.GPS_PROVIDER
        ) || (e().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    if (hasGps) {
        block.invoke(true)
    } else {
        BaseIosDialog()
            .setTitle("温馨提示")
            .setMsg("请在“设置”>“定位服务”中允许“访问我的位置信息”")
            .setLeftTextView("忽略") {
                block.invoke(false)
            }
            .setRightTextView("去开启") {
                // Reports false and resets p_loc_can again, then opens the system location-source
                // settings screen. The caller must call again after returning to learn the new
                // state.
                block.invoke(false)
                setCanRequstLocPermission()
                val intent = Intent().apply {
                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                }
                this@requestGps.startActivity(intent)
            }
            .show()
    }
}
/**
 * 请求地理位置权限
 */
fun Activity.requestLocPermissions(
    list: MutableList<String> = mutableListOf(),
    block: (Boolean) -> Unit
) {
    // Coarse and fine location are always requested together, and any caller extras are appended
    // after them.
    val reqList = mutableListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    if (list.isNotEmpty()) reqList.addAll(list)
    if (XXPermissions.l(this, reqList)) {
        // Already granted still routes through requestGps, so the callback is true only when a
        // provider is enabled.
        requestGps(block)
    } else {
        // Once p_loc_can is false, calls answer false with no dialog until requestGps or the
        // settings button stores true again.
        if (!isCanRequstLocPermission()) {
            block.invoke(false)
        } else {
            // Cleared before the dialog shows. For example, if the first call prompts and the user
            // cancels, a second call returns false at once.
            setCanRequstLocPermission(false)
            // p_loc_never holds the value XXPermissions.i returned after the last location
            // request. When it is true, the user is sent to settings instead of getting a fresh
            // system prompt.
            if (MmkvUtils.decode("p_loc_never", false)) {
                BaseIosDialog()
                    .setTitle("温馨提示")
                    .setMsg("请在“设置”>“隐私”> “权限管理”>“位置信息“ ->中允许示例应用使用")
                    .setLeftTextView("忽略") {
                        block.invoke(false)
                    }
                    .setRightTextView("去开启") {
                        // Re-enables prompting so the call made after returning from settings can
                        // ask again.
                        setCanRequstLocPermission()
                        block.invoke(false)
                        XXPermissions.z(this@requestLocPermissions, reqList)
                    }
                    .show()
            } else {
                BaseIosDialog()
                    .setMsg("示例应用需要您授权同意位置信息权限才能为您提供基于定位信息的相关数据")
                    .setLeftTextView("取消") {
                        block.invoke(false)
                    }
                    .setRightTextView("去授权") {
                        XXPermissions.b0(this@requestLocPermissions)
                            .q(reqList)
                            .t(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    MmkvUtils.encode(
                                        "p_loc_never",
                                        XXPermissions.i(this@requestLocPermissions, reqList)
                                    )
                                    if (allGranted) {
                                        // A full grant continues into the provider check, which
                                        // also resets p_loc_can to true.
                                        this@requestLocPermissions.requestGps(block)
                                    } else {
                                        // A partial grant reports false, and p_loc_can stays false
                                        // from the earlier step.
                                        block.invoke(false)
                                    }
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    super.onDenied(permissions, doNotAskAgain)
                                    MmkvUtils.encode(
                                        "p_loc_never",
                                        XXPermissions.i(this@requestLocPermissions, reqList)
                                    )
                                    // Any denial reports false. Whether the next call goes to
                                    // settings depends on the p_loc_never value just stored.
                                    block.invoke(false)
                                }
                            })
                    }
                    .show()
            }
        }
    }
}
/**
 * 通知权限请求
 */
fun Activity.requestNotificationsPermissions(block: (Boolean) -> Unit) {
    // Only POST_NOTIFICATIONS is requested. Unlike the other helpers, no explanatory dialog is
    // shown first.
    val reqList = mutableListOf(Manifest.permission.POST_NOTIFICATIONS)
    if (XXPermissions.l(this, reqList)) {
        // Finding the permission already granted restores p_not_can, so prompting is allowed again
        // if it is later revoked.
        setCanRequstNotPermission(true)
        block.invoke(true)
    } else {
        // A stored false under p_not_can skips the request entirely and reports false.
        if (!isCanRequstNotPermission()) {
            block.invoke(false)
        } else {
            XXPermissions.b0(this)
                .q(reqList)
                .t(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        // A full grant keeps prompting enabled, and a partial grant disables
                        // future prompts.
                        if (allGranted) {
                            setCanRequstNotPermission(true)
                            block.invoke(true)
                        } else {
                            setCanRequstNotPermission(false)
                            block.invoke(false)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // Whether later calls may prompt again follows the opposite of the value
                        // XXPermissions.i returns here.
                        setCanRequstNotPermission(!XXPermissions.i(this@requestNotificationsPermissions, reqList))
                        block.invoke(false)
                    }
                })
        }
    }
}

//修改系统设置页面的请求码
val TAG_REQUEST_CODE_WRITE_SETTINGS = 10086

/**
 * On API 23 and above, when Settings.System.canWrite is false, this opens the write-settings
 * screen for this package with request code TAG_REQUEST_CODE_WRITE_SETTINGS. That path leaves
 * block uncalled, so the outcome has to be read from the activity result carrying that code.
 */
fun Activity.requestPermissionSettingWrite(block: (Boolean) -> Unit) {
    // Below API 23 there is no runtime check here, and the callback gets true.
    if (Build.VERSION.SDK_INT >= 23) {
        val canWrite = Settings.System.canWrite(applicationContext)
        if (!canWrite) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            // The package URI opens the write-settings page for this app rather than the general
            // list.
            intent.data = Uri.parse("package:" + packageName);
            startActivityForResult(intent, TAG_REQUEST_CODE_WRITE_SETTINGS);
        } else {
            block.invoke(true)
        }
    } else {
        block.invoke(true)
    }
}

/**
 * The default of true re-enables location prompting, while passing false makes
 * requestLocPermissions answer false without asking.
 */
fun setCanRequstLocPermission(meta: Boolean = true) {
    MmkvUtils.encode("p_loc_can", meta)
}

/**
 * The default of true re-enables notification prompting, while passing false makes
 * requestNotificationsPermissions answer false without asking.
 */
fun setCanRequstNotPermission(meta: Boolean = true) {
    MmkvUtils.encode("p_not_can", meta)
}
