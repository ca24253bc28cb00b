/*
 * Handles the result of a storage and camera permission request made before picking from the
 * album. When every permission is granted it opens the album picker on the MediaAction's context;
 * otherwise it only shows a toast.
 */
package com.libs.newa.action;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.j;
import com.libs.extend.TipsExtendKt;
import com.libs.AppHolder;
import com.libs.newa.utils.pictureselector.PictureSelectUtils;
import com.libs.utils.tipsUtil.LogUtil;

import java.util.List;

class AlbumPermissionCallback implements OnPermissionCallback {

    final MediaAction mediaAction;


    AlbumPermissionCallback(MediaAction mediaAction){
        this.mediaAction = mediaAction;
    }
    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        if (doNotAskAgain) {
            TipsExtendKt.showToast("被永久拒绝授权，请手动授予存储和拍照权限");
            // Only a permanent denial also passes the application and the denied permissions to
            // j.E.
            j.E(AppHolder.app(), permissions);
        } else {
            TipsExtendKt.showToast( "获取存储和拍照权限失败");
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        LogUtil.i(""+all);
        if (all) {
            // The cast needs getContext() to return an Activity; any other Context throws
            // ClassCastException.
            PictureSelectUtils.getByAlbum((Activity) mediaAction.getContext());
        } else {
            TipsExtendKt.showToast( "缺少相关权限，请重试!");
        }
    }
}
