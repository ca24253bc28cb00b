package com.libs.view.camera;

import android.net.Uri;

import java.io.File;

/**
 * Types of the camera helper: which camera, the flash, the picture format and the callbacks.
 */
public interface ICamera2 {

    enum CameraType {
        BACK, FRONT
    }

    enum FlashState {
        CLOSE, OPEN
    }

    enum MediaType {
        JPEG
    }

    interface CameraReady {
        void onCameraReady();
    }

    interface TakePhotoListener {
        void onTakePhotoFinish(File file, int photoRotation, int width, int height);
    }

    interface TakePhotoListener2 {
        void onTakePhotoFinish(File file, Uri uri, int photoRotation, int width, int height);
    }
}
