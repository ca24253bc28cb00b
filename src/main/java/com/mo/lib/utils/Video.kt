/*
 * Reads a representative video frame and the video's duration with MediaMetadataRetriever,
 * releasing the retriever in finally on both success and failure.
 */
package com.mo.lib.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

fun getVideoThumb(path: String): Bitmap? {
    val media = MediaMetadataRetriever()
    try {
        // Unlike getVideotime, errors from setDataSource reach the caller here.
        media.setDataSource(path)
        return media.frameAtTime
    } finally {
        media.release()
    }
}

fun getVideotime(path: String?): Int {
    val media = MediaMetadataRetriever()
    return try {
        media.setDataSource(path)
        val duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
        // Milliseconds are truncated to whole seconds, so 90500 becomes 90; any failure, including
        // missing duration metadata, returns 0.
        duration.toInt() / 1000
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        0
    } finally {
        media.release()
    }
}
