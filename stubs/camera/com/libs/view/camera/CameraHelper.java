package com.libs.view.camera;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.HandlerThread;
import android.view.TextureView;

import com.libs.utils.fileUtil.FileProviderUtils;

import java.io.File;

/**
 * Camera of AutoFitTextureView. The camera itself is not rebuilt here: no camera opens, no preview
 * shows, zoom and flash have no effect, and a picture is taken through com.mo.lib's CameraHelper,
 * which hands over the picture given to it (the take-photo listener is called only then). Photo
 * paths, content uris and the background thread are real.
 */
public class CameraHelper {

    private final Context context;
    private TextureView textureView;
    private ICamera2.TakePhotoListener takePhotoListener;
    private ICamera2.CameraReady cameraReady;
    private ICamera2.FlashState flashState = ICamera2.FlashState.CLOSE;
    private int deviceRotation;
    private HandlerThread backgroundThread;

    public CameraHelper(Context context) {
        this.context = context;
    }

    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    /**
     * No camera is opened, so cameraReady is not called.
     */
    public void openCamera(ICamera2.CameraType cameraType) {
    }

    public void switchCamera(ICamera2.CameraType cameraType) {
    }

    public void closeCamera() {
    }

    public void resumePreview() {
    }

    public void cameraZoom(float scale) {
    }

    /**
     * Without a camera there is no zoom: 1.
     */
    public float getMaxZoom() {
        return 1f;
    }

    public void flashSwitchState(ICamera2.FlashState flashState) {
        this.flashState = flashState;
    }

    public void setDeviceRotation(int rotation) {
        deviceRotation = rotation;
    }

    public void setCameraReady(ICamera2.CameraReady cameraReady) {
        this.cameraReady = cameraReady;
    }

    public void setTakePhotoListener(ICamera2.TakePhotoListener listener) {
        takePhotoListener = listener;
    }

    public void startBackgroundThread() {
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
    }

    public void stopBackgroundThread() {
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            backgroundThread = null;
        }
    }

    /**
     * A new file path for a photo: IMG_&lt;time&gt;.jpg in the app's pictures folder.
     */
    public String getPhotoFilePath() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public Uri getUriFromFile(Context context, File file) {
        return FileProviderUtils.getUriForFile(file);
    }

    /**
     * Takes a picture for path; the listener hears of it only when one was taken.
     */
    public void takePhone(final String path, ICamera2.MediaType mediaType) {
        new com.mo.lib.utils.CameraHelper((Activity) context, textureView, (taken, file, name, bitmap) -> {
            if (taken && takePhotoListener != null && bitmap != null) {
                takePhotoListener.onTakePhotoFinish(file != null ? file : new File(path), deviceRotation, bitmap.getWidth(), bitmap.getHeight());
            }
        }).takePic();
    }
}
