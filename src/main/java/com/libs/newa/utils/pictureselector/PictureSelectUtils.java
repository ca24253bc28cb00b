package com.libs.newa.utils.pictureselector;

import android.app.Activity;

/**
 * 选择图片：相册（请求码 17）或拍照（请求码 18），由 PictureSelector（com.wildma）完成；
 * 结果经 com.mo.lib.utils 的 mediaResult 得到图片路径。
 */
public class PictureSelectUtils {

    public static void getByAlbum(Activity activity) {
        com.wildma.pictureselector.PictureSelectUtils.d(activity);
    }

    public static void getByCamera(Activity activity) {
        com.wildma.pictureselector.PictureSelectUtils.e(activity);
    }
}
