/*
 * Camera capture dialog. show() asks for camera and media permissions and shows the dialog only if
 * they are granted. doWhat wires the back and shutter buttons and reveals them after one second.
 * CameraHelper hands each capture to onTakePic, and the dialog then closes.
 */
package com.mo.lib.ui.dialog

import android.annotation.TargetApi
import android.os.Build
import android.view.TextureView
import android.view.View
import com.dylanc.longan.x
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mo.lib.R
import com.mo.lib.ui.action.HandlerAction
import com.mo.lib.utils.CameraHelper
import com.mo.lib.utils.KLog
import com.mo.lib.utils.per.PermissionInterceptorK

class CarmeraDialog(private val onTakePic: CameraHelper.OnTakePic) : BaseDialog(R.layout.dialog_camera), HandlerAction {
    private var mTextureView: TextureView? = null
    private var mHelper: CameraHelper? = null

    /**
     * The result lambda passes the capture to onTakePic first and then dismisses, so each
     * delivered capture closes the dialog.
     */
    init {
        mHelper = CameraHelper(
            x(), mTextureView
        ) { takePic, file, name, bitmap ->
            onTakePic.getTakeResult(takePic, file, name, bitmap)
            dismiss()
        }
    }

    override fun doWhat() {
        setDialogScale(1.0)
        setDismissType(DismissType.BACK)
        mTextureView = findViewById(R.id.textureView)
        val back = findViewById<View>(R.id.iv_dialog_camera_back)
        back.setOnClickListener {
            dismiss()
        }
        val take = findViewById<View>(R.id.iv_dialog_camera_take)
        take.setOnClickListener {
            takePicture()
        }
        // Back and shutter stay hidden until 1000 ms after doWhat runs.
        postDelayed({
            back.visibility=View.VISIBLE
            take.visibility=View.VISIBLE
        },1000)
    }

    /**
     * If the request reports b as false, super.show() is never called, so the dialog stays hidden
     * and the caller is not notified.
     */
    override fun show() {
        XXPermissions.with(x())
        .permission(Permission.CAMERA)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.READ_MEDIA_VIDEO)
            .permission(Permission.READ_MEDIA_AUDIO)
            .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
            .interceptor(PermissionInterceptorK(true))
            .request { permissions, b ->
                if (b) {
                    super.show()
                }
            }
    }

    /**
     * 拍照
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun takePicture() {
        // Logs instead of throwing when no helper exists.
        if (mHelper != null) {
            mHelper?.takePic()
        } else {
            KLog.i("mHelper未创建实例！")
        }
    }

}
