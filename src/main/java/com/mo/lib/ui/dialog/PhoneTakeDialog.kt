/*
 * Turns an activity result into a file path and hands it to the callback, with the branch chosen
 * by request code. Cancelled results return at once. Codes 18 and 17 go through
 * PictureSelectUtils, code 3 reads the video path from the media store, and code 4 resolves the
 * returned content Uri to a local path. Codes 3 and 4 are the ones PhoneTakeVidoDialog starts
 * with, so its host activity is expected to forward results here. Any other request code is
 * ignored.
 */
package com.mo.lib.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.mo.lib.utils.KLog
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.file.getFilePathByUri
import com.mo.lib.utils.getBitmapForRotate
import com.mo.lib.utils.getRotateDegree
import com.mo.lib.utils.saveFile
import com.wildma.pictureselector.PictureSelectUtils

/**
 * Because the function is inline and the block is crossinline, the callback is inlined into the
 * caller but cannot return from it.
 */
@SuppressLint("MissingPermission")
inline fun doWhatMedia(
    activity: Activity,
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
    crossinline block: (String) -> Unit
) {
    if (resultCode == Activity.RESULT_CANCELED) {
        return
    }
    when (requestCode) {
        18 -> {
            // 相册选择图片后返回
            val result = PictureSelectUtils.f(
                activity,
                requestCode,
                resultCode,
                data,
                false,
                0, 0, 0, 0
            )
            if (!isEmpty(result)) {
                val rotate = getRotateDegree(result)
                // A nonzero orientation angle, such as 90, makes the code rewrite the file upright
                // in place, so the callback still receives the same path but it now points at
                // corrected pixels.
                if (rotate != 0) {
                    val fornetBitmap = BitmapFactory.decodeFile(result)
                    val bitmap = getBitmapForRotate(
                        fornetBitmap, rotate
                    )
                    saveFile(result, bitmap) // 保存修复后的正向图像
                }
                block.invoke(result)
            }
        }

        17 -> {
            //裁剪完成的图片路径
            val result = PictureSelectUtils.f(
                activity,
                requestCode,
                resultCode,
                data,
                false,
                200, 200, 1, 1
            )
            block.invoke(result)
        }

        3 -> {
            if (data != null && data.data != null) {
                val path = activity.contentResolver.query(
                    data.data!!,
                    arrayOf(MediaStore.Video.Media.DATA),
                    null,
                    null,
                    null
                )
                if (path != null && path.moveToFirst()) {
                    val imagePath = path.getString(0) //获取视频
                    block.invoke(imagePath)
                }
                // The close sits outside the moveToFirst check, so the cursor is released even
                // when the query returns no rows.
                path?.close()
            }
        }

        4 -> {
            if (data != null && data.data != null) {
                val uri = data.data!!
                val localDir = getFilePathByUri(activity, uri)
                if (!isEmpty(localDir)) {
                    block.invoke(localDir!!)
                    KLog.i(localDir)
                } else {
                    KLog.i("空了")
                }
            }
        }

    }
}
