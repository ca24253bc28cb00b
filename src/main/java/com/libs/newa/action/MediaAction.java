/*
 * Contract for a screen that starts picture, video and sound capture or picking, and that receives
 * the results. The permission callbacks in this package read its context and media settings and
 * call back into it.
 */
package com.libs.newa.action;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface MediaAction {

    /**
     * Interface fields are implicitly public static final, so every implementer shares this one
     * bean rather than holding its own.
     */
    MediaActionBean mMediaBean = new MediaActionBean();

    Context getContext();

    MediaActionBean getMediaBean();

    /**
     * 设置结果
     *
     * @param requestCode        类型
     * @param videoCapturedImage 拍照的图片
     * @param path               其他类型的图盘地址
     * @param data               其他数据
     */

    void setMediaResult(int requestCode, Bitmap videoCapturedImage, String path, Intent data);


    void onActivityMediaResult(int requestCode, int resultCode, @Nullable Intent data);

    /**
     * 选择图片
     */
    void actionMediaChoosePic();


    /**
     * 选择视频
     */
    void actionMediaChooseVideo();


    /**
     * 开始录音
     */
    void actionMediaTakeSound();


    /**
     * 拍照
     */
    void actionMediaTakePic();


    /**
     * 拍摄视频
     */
    void actionMediaTakeVideo();
}
