package com.mo.lib.utils

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.annotation.DrawableRes
import androidx.exifinterface.media.ExifInterface
import com.dylanc.longan.application
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片工具：资源转 Bitmap、读取拍照旋转角度、旋转、保存
 */

/** A drawable or mipmap resource of the app decoded to a Bitmap. */
fun getBitmap(@DrawableRes id: Int): Bitmap = BitmapFactory.decodeResource(application.resources, id)

/** The clockwise rotation (0, 90, 180 or 270) the photo at path records in its EXIF data. */
fun getRotateDegree(path: String): Int =
    try {
        when (ExifInterface(path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
        )) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: IOException) {
        0
    }

/** The bitmap turned clockwise by degree, as a new bitmap. */
fun getBitmapForRotate(bitmap: Bitmap, degree: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degree.toFloat())
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/** Writes bitmap to path as a JPEG (quality 100), replacing the file. */
fun saveFile(path: String, bitmap: Bitmap) {
    FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
}

/** Whether the device has any camera. */
fun isExistCamera(): Boolean =
    application.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
