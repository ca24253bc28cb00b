/*
 * Base fragment that keeps its host activity and offers toasts and media picking. Every media
 * action and result goes to MediaActions with this fragment as the MediaAction host, and results
 * reach setMediaResult, which is empty until a subclass overrides it.
 */
package com.libs.newa.ui.frament;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.libs.extend.TipsExtendKt;
import com.libs.newa.action.MediaAction;
import com.libs.newa.action.MediaActionBean;
import com.libs.newa.action.MediaActions;

/**
 * Fragment 基类：mActivity 为所依附的 Activity（onAttach 起），吐司与媒体选择
 */
public abstract class BFragment extends Fragment implements MediaAction {

    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mActivity stays null before onAttach and when the context is not an Activity.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    public void showToast(CharSequence msg) {
        TipsExtendKt.showToast(msg == null ? "" : msg);
    }

    //------------媒体选择-----------------
    @Override
    public MediaActionBean getMediaBean() {
        // The bean is a static field of MediaAction, so every host shares one instance.
        return MediaAction.mMediaBean;
    }

    /**
     * 媒体选择的结果，子类按需处理
     */
    @Override
    public void setMediaResult(int requestCode, Bitmap videoCapturedImage, String path, Intent data) {
    }

    @Override
    public void onActivityMediaResult(int requestCode, int resultCode, Intent data) {
        MediaActions.onActivityMediaResult(this, requestCode, resultCode, data);
    }

    @Override
    public void actionMediaChoosePic() {
        MediaActions.choosePic(this);
    }

    @Override
    public void actionMediaChooseVideo() {
        MediaActions.chooseVideo(this);
    }

    @Override
    public void actionMediaTakeSound() {
        // The recorder is started from the host activity, so its result arrives at that activity's
        // onActivityResult.
        MediaActions.takeSound(this);
    }

    @Override
    public void actionMediaTakePic() {
        MediaActions.takePic(this);
    }

    @Override
    public void actionMediaTakeVideo() {
        MediaActions.takeVideo(this);
    }
}
