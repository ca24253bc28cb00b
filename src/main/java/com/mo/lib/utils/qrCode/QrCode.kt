package com.mo.lib.utils.qrCode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * 解析图片中的二维码（ZXing）
 */

/** The result of analyze(): the text of the code found, or that none was found. */
interface AnalyzeCallback {
    fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String)

    fun onAnalyzeFailed()
}

/**
 * Reads the QR code (or other barcode) in the image file at path, on the calling thread, and
 * reports its text with the decoded bitmap, or that the image holds none. Large images are decoded
 * scaled down to about 800 pixels on their longer side.
 */
fun analyze(path: String, callback: AnalyzeCallback) {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 800) sample *= 2
    val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    if (bitmap == null) {
        callback.onAnalyzeFailed()
        return
    }
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    val hints = mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.CHARACTER_SET to "UTF-8")
    try {
        val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints)
        callback.onAnalyzeSuccess(bitmap, result.text)
    } catch (e: NotFoundException) {
        callback.onAnalyzeFailed()
    }
}
