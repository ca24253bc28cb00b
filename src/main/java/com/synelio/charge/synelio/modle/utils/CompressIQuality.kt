package com.synelio.charge.synelio.modle.utils

import android.graphics.Bitmap
import com.dylanc.longan.application
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Image compression for uploads.
 */
object CompressIQuality {

    /**
     * Writes the bitmap as a JPEG of at most maxSizeKb kilobytes (lowering the quality step by step,
     * down to 10) to a file in the app's cache folder, and returns that file.
     */
    @JvmStatic
    fun compressImageToSD(bitmap: Bitmap, maxSizeKb: Int): File {
        val stream = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        while (stream.size() / 1024 > maxSizeKb && quality > 10) {
            stream.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
        val file = File(application.cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { stream.writeTo(it) }
        return file
    }
}
