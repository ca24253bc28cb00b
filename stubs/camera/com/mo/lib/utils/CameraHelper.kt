package com.mo.lib.utils

import android.app.Activity
import android.graphics.Bitmap
import android.view.TextureView
import java.io.File
import java.io.FileOutputStream

/**
 * Stands in for the camera preview and capture on textureView: the camera is a device and is not
 * rebuilt here, so no preview is shown. takePic() hands over the picture given to setPicture, as a
 * device would: written as a JPEG file, reported with its file, path and bitmap. Each picture is
 * taken once; with none given, it reports that no picture was taken (false, with no file, path or
 * bitmap).
 */
class CameraHelper(
    private val activity: Activity,
    private val textureView: TextureView?,
    private val onTakePic: OnTakePic,
) {

    fun takePic() {
        val bitmap = picture
        if (bitmap == null) {
            onTakePic.getTakeResult(false, null, null, null)
            return
        }
        picture = null
        val file = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "IMG_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        onTakePic.getTakeResult(true, file, file.absolutePath, bitmap)
    }

    /** Restarts the live preview after a picture was dropped; there is no preview to restart. */
    fun onResume() {}

    /** The result of a capture: whether it worked, the picture file, its path and the bitmap. */
    fun interface OnTakePic {
        fun getTakeResult(takePic: Boolean, file: File?, name: String?, bitmap: Bitmap?)
    }

    companion object {
        private var picture: Bitmap? = null

        /** The picture the camera takes next. */
        @JvmStatic
        fun setPicture(bitmap: Bitmap?) {
            picture = bitmap
        }
    }
}
