/*
 * Holds the video capture settings (quality, duration limit and size limit) plus an image Uri and
 * a status int. The default size limit is 20 * 1024 * 1024 = 20,971,520 bytes; that int product
 * fits before it widens to long. VideoCapturePermissionCallback copies quality, length and size
 * into its capture intent.
 */
package com.libs.newa.action;

import android.net.Uri;

public class MediaActionBean {
    /**
     * 选中的视频质量
     */
    private int videoQuality = 1;
    /**
     * 视频拍摄的长度
     */
    private int videoLength = 10;
    /**
     * 视频最大的大小
     */
    private long videoSize = 20 * 1024 * 1024;

    private int phoneStatus = 0;

    /**
     * Null until setImageUri is called; every setter stores its value as given, with no range
     * check.
     */
    private Uri imageUri;


    public Uri getImageUri() {
        return imageUri;
    }

    public int getPhoneStatus() {
        return phoneStatus;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setPhoneStatus(int phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

}
