/*
 * Handles the result of a permission request made before recording video. When every permission is
 * granted it builds a system video-capture intent from the MediaAction's bean and starts it for a
 * result with request code 3. A denial ends in a toast.
 */
package com.libs.newa.action;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.j;
import com.libs.extend.TipsExtendKt;
import com.libs.AppHolder;

import java.util.List;

class VideoCapturePermissionCallback implements OnPermissionCallback {

    final MediaAction mediaAction;


    VideoCapturePermissionCallback(MediaAction mediaAction){
        this.mediaAction = mediaAction;
    }
    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        if (doNotAskAgain) {
            TipsExtendKt.showToast("被永久拒绝授权，请手动授予存储和拍照权限");
            j.E(AppHolder.app(), permissions);
        } else {
            TipsExtendKt.showToast( "获取存储和拍照权限失败");
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // With the bean defaults this sends quality 1, a 10-second duration limit and a
            // 20,971,520-byte size limit; EXTRA_SIZE_LIMIT is read as a long, which matches
            // getVideoSize.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,mediaAction.getMediaBean().getVideoQuality());
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,mediaAction.getMediaBean().getVideoLength());
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT,mediaAction.getMediaBean().getVideoSize());
            ((Activity)mediaAction.getContext()).startActivityForResult(intent, 3);
        } else {
            // A partial grant calls actionMediaTakeVideo again instead of showing a toast, so the
            // implementer's take-video flow starts over.
            mediaAction.actionMediaTakeVideo();
        }
    }
}
