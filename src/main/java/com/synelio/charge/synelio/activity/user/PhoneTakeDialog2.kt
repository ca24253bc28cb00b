/*
 * Shows a dialog scaled to 0.95 with three buttons: take a photo, pick a photo, or cancel. The
 * take and pick buttons each check a device condition first, then ask for runtime permissions
 * through XXPermissions with an OnPermissionCallback. On a full grant they optionally run a
 * PictureSelectUtils call (when isAuto is true) and then call the matching open hook, which
 * subclasses override. Every button calls dismiss right after starting its request and does not
 * wait for the permission result.
 */
package com.synelio.charge.synelio.activity.user

import android.view.View
import com.dylanc.longan.x
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.b
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.utils.isExistCamera
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.wildma.pictureselector.PictureSelectUtils
import com.xuexiang.xutil.file.FileUtils
import com.xuexiang.xutil.system.DeviceUtils

/**
 * isAuto decides whether a grant also runs the PictureSelectUtils call; with false, only the hook
 * runs and the subclass handles the image itself.
 */
open class PhoneTakeDialog2(
    val isAuto: Boolean = true
) : BaseDialog(R.layout.dialog_phone_take) {

    /**
     * Runs only after both the camera and the storage permission are granted; it is empty here, so
     * nothing happens unless a subclass overrides it.
     */
    open fun actionPhoneTake() {

    }

    open fun actionPhoneChoose() {

    }

    override fun doWhat() {
        setDialogScale(0.95)

        findViewById<View>(R.id.btn_take_photo).setClick {
            //拍摄
            if (isExistCamera()) {
                //有相机可以使用，进入动态获取权限
                XXPermissions.b0(x())
                    .r(
                        "android.permission.CAMERA", //相机
                        //存储
                        if (DeviceUtils.s() == "9") "android.permission.WRITE_EXTERNAL_STORAGE" else "android.permission.READ_MEDIA_IMAGES"
                    )
                    .t(object : OnPermissionCallback {
                        // allGranted is false when only part of the request was granted; then
                        // neither the PictureSelectUtils call nor the hook runs.
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            if (allGranted) {
                                if (isAuto) {
                                    PictureSelectUtils.e(x())
                                }
                                actionPhoneTake()
                            } else {
                                showToast("缺少相关权限，请重试!")
                            }
                        }

                        // The call to b.a comes before the toast. doNotAskAgain picks the message:
                        // true tells the user to grant the permissions by hand, false gives a
                        // shorter request.
                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            b.a(this, permissions, doNotAskAgain)
                            if (doNotAskAgain) {
                                showToast("您已拒绝授权，如需使用当前功能，请手动授予拍照和存储权限")
                            } else {
                                showToast("请手动授予拍照和存储权限")
                            }

                        }
                    })
            } else {
                showToast("没有找到拍照设备！")
            }
            // Runs even when no camera exists or the request is still pending, so the dialog
            // closes on every click of this button.
            dismiss()
        }
        //选择
        findViewById<View>(R.id.btn_pick_photo).setClick {
            // When this check fails, no permission is requested and only the toast is shown.
            if (FileUtils.C0()) {
                XXPermissions.b0(x())
                    .p("android.permission.READ_MEDIA_IMAGES")
                    .t(object : OnPermissionCallback {
                        // Mirrors the camera branch but covers only READ_MEDIA_IMAGES, and on a
                        // grant it leads to actionPhoneChoose.
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            if (allGranted) {
                                if (isAuto) {
                                    PictureSelectUtils.d(x())
                                }
                                actionPhoneChoose()
                            } else {
                                showToast("缺少相关权限，请重试!")
                            }

                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            b.a(this, permissions, doNotAskAgain)
                            if (doNotAskAgain) {
                                showToast("您已拒绝授权，如需使用当前功能，请手动授予存储权限")
                            } else {
                                showToast("获取存储权限失败")
                            }

                        }
                    })
            } else {
                showToast("SD卡不可用")
            }
            dismiss()
        }
        // Cancel only closes the dialog; it calls no hook.
        findViewById<View>(R.id.btn_cancel).setClick {
            dismiss()
        }
    }
}
