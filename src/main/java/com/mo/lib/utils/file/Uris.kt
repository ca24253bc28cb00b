package com.mo.lib.utils.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.dylanc.longan.application
import java.io.File
import java.io.FileNotFoundException

/**
 * The file path a picked uri stands for: the path of a file uri, the DATA column of a content
 * uri; a content uri without one is copied into the cache folder and that copy's path is given.
 * Null when the uri cannot be read.
 */
fun getFilePathByUri(context: Context, uri: Uri?): String? {
    uri ?: return null
    if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
    if (ContentResolver.SCHEME_CONTENT != uri.scheme) return null
    context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
        ?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0) {
                    val path = cursor.getString(index)
                    if (!path.isNullOrEmpty()) return path
                }
            }
        }
    val input = try {
        context.contentResolver.openInputStream(uri)
    } catch (e: FileNotFoundException) {
        null
    } ?: return null
    val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "picked")
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file.absolutePath
}

fun getFilePathByUri(uri: Uri?): String? = getFilePathByUri(application, uri)
