package com.libs.newa.action;

import android.app.Activity;
import android.content.Intent;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.j;
import com.libs.extend.TipsExtendKt;
import com.libs.AppHolder;

import java.util.List;

class VideoPickPermissionCallback implements OnPermissionCallback {

    final MediaAction mediaAction;


    VideoPickPermissionCallback(MediaAction mediaAction){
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
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            ((Activity)mediaAction.getContext()).startActivityForResult(intent, 4);
        } else {
            // A partial grant calls actionMediaChooseVideo again rather than showing a message.
            mediaAction.actionMediaChooseVideo();
        }
    }
}
