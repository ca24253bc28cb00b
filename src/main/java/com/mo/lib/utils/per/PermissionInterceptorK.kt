package com.mo.lib.utils.per

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.showToast

/**
 * Permission request hook: when the user has chosen not to be asked again and isShowToSetting is
 * true, a dialog offers the app's permission settings; any other denial shows a toast unless
 * isShowToast is false. The callback hears the denial either way.
 */
class PermissionInterceptorK @JvmOverloads constructor(
    private val isShowToSetting: Boolean = true,
    private val isShowToast: Boolean = true,
) : IPermissionInterceptor {

    override fun deniedPermissions(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        never: Boolean,
        callback: OnPermissionCallback
    ) {
        callback.onDenied(deniedPermissions, never)
        if (never && isShowToSetting) {
            BaseIosDialog()
                .setTitle("授权提醒")
                .setMsg("您已拒绝授予所需权限，请到 “应用信息 -> 权限” 中手动授予")
                .setLeftTextView("取消")
                .setRightTextView("去设置") {
                    XXPermissions.startPermissionActivity(activity, deniedPermissions)
                }
                .show()
        } else if (isShowToast) {
            showToast("授权失败，请正确授予权限")
        }
    }
}
