/*
 * Shows a picture taken for adding a car, turned upright first, and reports the user's choice
 * through callBack as a numeric code. During construction it reads the picture's rotation with
 * CameraHelper and rotates the bitmap if needed. The dialog shows itself only when picturePath is
 * not empty. doWhat wires three buttons, and each one calls callBack and then dismisses the
 * dialog.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.cars.view.CameraHelper

class AddCarConfirmImageDialog(
        private val picturePath: String,
        private val callBack: (Int, String) -> Unit
) : BaseDialog(R.layout.dialog_add_car_select_image) {

    init {
        if (picturePath.isNotEmpty()) {
            val mPitrue = findViewById<ImageView>(R.id.iv_dialog_add_car_crop)
            var bitmap: Bitmap
            // 在拍照时判断旋转角度
            val photoDegree = CameraHelper.readPictureDegree(picturePath)
            bitmap = if (photoDegree != 0) {
                val bit = BitmapFactory.decodeFile(picturePath)
                val bitmap = CameraHelper.rotateBitmap(photoDegree, bit)
                // The rotated bitmap is written back over the file at picturePath, so the path
                // later passed with code 2 points to the upright image.
                CameraHelper.saveBitmap(picturePath, bitmap)
                bitmap
            } else {
                // 旋转角度为0，无需旋转
                BitmapFactory.decodeFile(picturePath)
            }
            mPitrue.setImageBitmap(bitmap)
            // With an empty picturePath nothing is decoded and show() is never called, so the
            // dialog stays hidden.
            show()
        }
    }

    override fun doWhat() {
        setImmerse()
        // Callback codes: 0 with an empty string for the back view, 1 with an empty string for the
        // other text button, and 2 with picturePath for the OK button.
        findViewById<View>(R.id.iv_dialog_add_car_crop_back).setClick {
            callBack(0, "")
            dismiss()
        }
        findViewById<View>(R.id.tv_dialog_add_car_crop__huan).setClick {
            callBack(1, "")
            dismiss()
        }
        findViewById<View>(R.id.tv_dialog_add_car_crop_ok).setClick {
            callBack(2, picturePath)
            dismiss()
        }

    }

}
