package com.mo.lib.utils

import android.app.Activity
import android.graphics.Bitmap
import android.view.TextureView
import java.io.File

/**
 * Stands in for the camera preview and capture on textureView: the camera is not rebuilt here, so
 * no preview is shown and takePic() reports that no picture was taken (false, with no file, path
 * or bitmap).
 */
class CameraHelper(
    private val activity: Activity,
    private val textureView: TextureView?,
    private val onTakePic: OnTakePic,
) {

    fun takePic() {
        onTakePic.getTakeResult(false, null, null, null)
    }

    /** Restarts the live preview after a picture was dropped; there is no preview to restart. */
    fun onResume() {}

    /** The result of a capture: whether it worked, the picture file, its path and the bitmap. */
    fun interface OnTakePic {
        fun getTakeResult(takePic: Boolean, file: File?, name: String?, bitmap: Bitmap?)
    }
}
