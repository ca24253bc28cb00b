/*
 * Handles the result of a camera and storage permission request. When every permission is granted
 * it starts camera capture through PictureSelectUtils on the MediaAction's context; a partial
 * grant or a denial ends in a toast.
 */
package com.libs.newa.action;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.j;
import com.libs.extend.TipsExtendKt;
import com.libs.AppHolder;
import com.libs.newa.utils.pictureselector.PictureSelectUtils;

import java.util.List;

class CameraPermissionCallback implements OnPermissionCallback {

    final MediaAction mediaAction;


    CameraPermissionCallback(MediaAction mediaAction){
        this.mediaAction = mediaAction;
    }
    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        if (doNotAskAgain) {
            TipsExtendKt.showToast("被永久拒绝授权，请手动授予拍照和存储权限");
            // Only a permanent denial also hands the application and the denied permissions to
            // j.E.
            j.E(AppHolder.app(), permissions);
        } else {
            TipsExtendKt.showToast( "请手动授予拍照和存储权限");
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            // getContext() must be an Activity here, or the cast throws.
            PictureSelectUtils.getByCamera((Activity) mediaAction.getContext());
        } else {
            TipsExtendKt.showToast( "缺少相关权限，请重试!");
        }
    }
}
