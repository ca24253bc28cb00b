/*
 * Turns an activity result into a callback of a request code and a file path. A cancelled result
 * for codes 17, 18 or 19 reports 0 with an empty path. Otherwise, codes 17 and 18 each fetch a
 * path from PictureSelectUtils.f and report it under their own code.
 */
package com.mo.lib.utils

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.graphics.BitmapFactory
import com.dylanc.longan.x
import com.mo.lib.utils.data.isEmpty
import com.wildma.pictureselector.PictureSelectUtils

/**
 * Media result
 * 图片选择结果
 * @param requestCode 请求码（17 相册，18 拍照，19 裁剪）
 * @param resultCode
 * @param data
 * @param block 取消时以请求码 0 和空路径回调
 */
fun mediaResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
    block: (requestCode: Int, path: String) -> Unit,
) {
    // Without an intent the callback is never run, even for a cancelled request.
    data ?: return
    if (resultCode == RESULT_CANCELED &&
        (requestCode == 17 || requestCode == 18 ||
                requestCode == 19)
    ) {
        block(0, "")
    } else if (requestCode == 17) {//已经去掉裁剪
        val path = PictureSelectUtils.f(
            x(),
            requestCode,
            resultCode,
            data,
            false,
            200,
            200,
            1,
            1
        )
        block(17, path)
    } else if (requestCode == 18) {//去掉裁剪
        val path = PictureSelectUtils.f(
            x(),
            requestCode,
            resultCode,
            data,
            false,
            0,
            0,
            0,
            0
        )
        if (!isEmpty(path)) {
            // For code 18, a nonzero degree makes the file be decoded, passed through
            // getBitmapForRotate and saved over the same path before the callback gets that path.
            val degree = getRotateDegree(path)
            if (degree != 0) {
                val bitmap = BitmapFactory.decodeFile(path);
                val bitmapForRotate = getBitmapForRotate(bitmap, degree);
                saveFile(path!!, bitmapForRotate)
            }
        }
        block(18, path)
    }
}
