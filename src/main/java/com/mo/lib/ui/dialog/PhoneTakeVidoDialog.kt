/*
 * Presents a bottom-aligned dialog for recording a new video or picking an existing one, then
 * starts the matching system activity. Each button first requests media permissions through
 * XXPermissions, using a PermissionInterceptorK built from isShowToSetting. Recording also needs a
 * camera and, once those permissions are all granted, a second request for
 * MANAGE_EXTERNAL_STORAGE. The capture and pick activities are started with request codes 3 and 4,
 * and doWhatMedia turns their results into file paths.
 */
package com.mo.lib.ui.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dylanc.longan.x
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.mo.lib.R
import com.mo.lib.utils.isExistCamera
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.per.PermissionInterceptorK
import com.xuexiang.xutil.file.FileUtils

open class PhoneTakeVidoDialog @JvmOverloads constructor(val isShowToSetting: Boolean = false) :
    BaseDialog(R.layout.dialog_phone_take) {
    override fun doWhat() {
        setDialogScale(0.95)
        setDialogGravity(Gravity.BOTTOM)
        val btnTakePhoto = findViewById<TextView>(R.id.btn_take_photo)
        // The dialog reuses the dialog_phone_take layout, so the photo button is relabelled for
        // recording.
        btnTakePhoto.text = "录像"
        btnTakePhoto.setClick {
            if (isExistCamera()) {
                XXPermissions.b0(x()).p(Manifest.permission.CAMERA)
                    .p(Manifest.permission.READ_MEDIA_IMAGES)
                    .p(Manifest.permission.READ_MEDIA_VIDEO)
                    .p(Manifest.permission.READ_MEDIA_AUDIO)
                    .p(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    .g(PermissionInterceptorK(isShowToSetting))
                    .t(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // The storage request starts only when every listed permission is
                            // granted. It is nested so that it is asked only after the first set
                            // has resolved.
                            if (all)
                                XXPermissions.b0(x())
                                    .p(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .g(PermissionInterceptorK(isShowToSetting))
                                    .t(object : OnPermissionCallback {
                                        override fun onGranted(
                                            permissions: MutableList<String>,
                                            all: Boolean
                                        ) {
                                            // A partial grant leaves recording unstarted.
                                            if (all)
                                                actionPhoneTake()
                                        }
                                    })
                        }
                    })
            } else {
                showToast("没有找到相机设备！")
            }
            // dismiss runs as soon as the request is set up or the toast is shown, without waiting
            // for the permission callbacks.
            dismiss()
        }

        // 上面是录像
        // 下面是选视频
        val btnPickPhoto = findViewById<View>(R.id.btn_pick_photo)
        btnPickPhoto.setClick {
            if (FileUtils.C0()) {
                XXPermissions.b0(x())
                    .p(Manifest.permission.READ_MEDIA_IMAGES)
                    .p(Manifest.permission.READ_MEDIA_VIDEO)
                    .p(Manifest.permission.READ_MEDIA_AUDIO)
                    .p(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    .g(PermissionInterceptorK(isShowToSetting))
                    .t(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all)
                                actionPhoneChoose()
                        }

                    })
            } else {
                showToast("SD卡不可用")
            }
            dismiss()
        }

        // 取消
        findViewById<View>(R.id.btn_cancel).setClick {
            dismiss()
        }
    }

    /**
     * 录像
     */
    open fun actionPhoneTake() {

        val i2 = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        i2.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)//录像质量设置，从“0”到“1”，“1”最高质量
        i2.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)//限制录像时长，以秒为单位
        // 1024 * 1024 * 2000 gives 2,097,152,000 bytes, about 2000 MiB.
        i2.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024 * 2000L)//限制文件的大小，以字节为单位
        // Request code 3 selects the media-store query branch of doWhatMedia.
        x<Activity>().startActivityForResult(
            i2,
            3
        )

    }

    /**
     * 选视频
     */
    open fun actionPhoneChoose() {
        val i2 = Intent(Intent.ACTION_GET_CONTENT)
        i2.setType("video/*")
        x<Activity>().startActivityForResult(i2, 4);

    }
}
