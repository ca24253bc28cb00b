/*
 * Full-screen camera dialog that takes one photo, previews it and hands the saved file path to the
 * constructor callback. CameraHelper drives the TextureView and reports each capture through its
 * lambda, which swaps the shutter button and tips for the preview. Delete returns to live capture,
 * and save delivers the last captured path and closes.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.request.RequestOptions
import com.dylanc.longan.x
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.utils.CameraHelper
import com.synelio.charge.synelio.R
import com.libs.view.camera.AutoFitTextureView
import com.synelio.charge.synelio.modle.utils.loadImage

class AddCarCameraDialog



    (private val callBack: (String) -> Unit) : BaseDialog(R.layout.dialog_add_car_camerra) {

    interface ResultCallBack {
        fun callBack(path: String?)

    }

    override fun doWhat() {


        setImmerse()


        val textureView = findViewById<AutoFitTextureView>(R.id.video_texture)
        val llCameraTips = findViewById<LinearLayout>(R.id.ll_camera_tips)
        val rlCameraPic = findViewById<RelativeLayout>(R.id.rl_camera_pic)
        val ivCameraPic = findViewById<ImageView>(R.id.iv_camera_pic)
        val btn = findViewById<ImageButton>(R.id.video_record)
        // One-element array used as a mutable holder shared by the capture lambda and the save
        // handler; it stays null until a capture reports a path.
        val path = arrayOf<String?>(null)
        val cameraHelper = CameraHelper(x(), textureView) { success, file, s, bitmap ->
            btn.visibility = View.GONE
            rlCameraPic.visibility = View.VISIBLE
            llCameraTips.visibility = View.GONE
            path[0] = s
            ivCameraPic.loadImage(s ?: "", RequestOptions.centerCropTransform())
        }
        findViewById<View>(R.id.iv_camera_back).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.iv_camera_pic_delete).setOnClickListener {
            rlCameraPic.visibility = View.GONE
            btn.visibility = View.VISIBLE
            llCameraTips.visibility = View.VISIBLE
            // Restores the live-view layout and calls onResume on the helper so another photo can
            // be taken; the old path stays until the next capture overwrites it.
            cameraHelper.onResume()
        }
        findViewById<View>(R.id.iv_camera_pic_save).setOnClickListener {
            // If nothing was captured, the callback is skipped, but the dialog still closes.
            path[0]?.let { it1 -> callBack(it1) }
            dismiss()
        }
        btn.setOnClickListener {
            cameraHelper.takePic()
        }


    }
}
