/*
 * TextureView that shows a camera preview through a CameraHelper and adds pinch zoom, photo
 * capture, camera and flash switching, and aspect-ratio fitting by transform matrix. onResume
 * starts the helper's background thread and opens the camera once the surface exists; onPause
 * closes the camera and stops the thread. Two-finger touches pass through the inner CameraTouch,
 * which turns finger distance into a value for cameraZoom. The capture path is cached in
 * mCameraPath until resumePreview(true) deletes the file and clears it.
 */
package com.libs.view.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.tipsUtil.LogUtil;

import java.io.File;

public class AutoFitTextureView extends TextureView {

    /**
     * Pinch state, created by initTouch during construction.
     */
    private CameraTouch mCameraTouch;
    /**
     * Created lazily by getCameraHelper, which the constructor calls, so it is set once
     * construction finishes.
     */
    private CameraHelper cameraHelper;

    //CameraType 摄像功能，前后置
    private ICamera2.CameraType mNowCameraType = ICamera2.CameraType.BACK;
    //flashSwitchState 闪光灯
    private ICamera2.FlashState mNowFlashState = ICamera2.FlashState.CLOSE;

    /**
     * Capture path: filled lazily by getCameraPath, cleared by resumePreview(true).
     */
    private String mCameraPath;

    /**
     * Last ratio given to setAspectRatio or setVideoAspectRatio; 0 until either is called.
     */
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AutoFitTextureView(final Context context) {
        this(context, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AutoFitTextureView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AutoFitTextureView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // Must run first: the cameraZoom call below dereferences cameraHelper.
        getCameraHelper();

        initTouch();

        // Zoom value applied at construction, before initCamera has opened any camera.
        cameraHelper.cameraZoom(0.05f);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTouch() {
        mCameraTouch = new CameraTouch();
        setOnTouchListener(new OnTouchListener() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only second-finger down/up and two-finger moves are consumed; every other event
                // returns false.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        LogUtil.i("两指按下");
                        mCameraTouch.onScaleStart(event);
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        if (event.getPointerCount() == 2) {
                            mCameraTouch.onScale(event);
                            return true;
                        }
                        break;
                    }
                    case MotionEvent.ACTION_POINTER_UP: {
                        LogUtil.i("两指抬起");
                        mCameraTouch.onScaleEnd(event);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void actionGetPhoto() {
        // Current display rotation (a Surface.ROTATION_* constant) goes to the helper before the
        // shot; the context must be an Activity or the cast throws.
        int orientation = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRotation();
        LogUtil.i(orientation + "");
        cameraHelper.setDeviceRotation(orientation);
        // Uses the cached path, so repeated shots without resumePreview(true) reuse the same file
        // path.
        cameraHelper.takePhone(getCameraPath(), ICamera2.MediaType.JPEG);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CameraHelper getCameraHelper() {
        if (cameraHelper == null) {
            cameraHelper = new CameraHelper(getContext());
        }
        return cameraHelper;
    }

    /* ---------------------------------------------------------------------------------------------
     * 获取与设置
     * ---------------------------------------------------------------------------------------------
     */

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public String getCameraPath() {
        // Asks the helper for a path only when none is cached.
        if (StringUtil.isEmpty(mCameraPath)) {
            mCameraPath = cameraHelper.getPhotoFilePath();
        }
        return mCameraPath;
    }

    /**
     * 获取当前相机类型
     *
     * @return ICamera2.CameraType
     */
    public ICamera2.CameraType getNowCameraType() {
        return mNowCameraType;
    }

    public ICamera2.FlashState getNowFlashState() {
        return mNowFlashState;
    }

    /**
     * 初始化相机
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initCamera(ICamera2.CameraType mCameraType) {
        if (null == cameraHelper) {

            return;
        }
        // Without CAMERA permission this returns quietly; nothing here requests it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The view is attached to the helper before openCamera.
        cameraHelper.setTextureView(this);

        cameraHelper.openCamera(mCameraType);
        cameraHelper.getPhotoFilePath();

        setCameraReady(new ICamera2.CameraReady() {
            @Override
            public void onCameraReady() {
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void onPause() {
        // Closes the camera before stopping the background thread, the reverse of onResume.
        cameraHelper.closeCamera();
        cameraHelper.stopBackgroundThread();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void onResume() {
        if (cameraHelper != null) {
            cameraHelper.startBackgroundThread();
        }
        // If the surface already exists the camera opens now; otherwise it waits for
        // onSurfaceTextureAvailable, so opening never comes before a surface.
        if (isAvailable()) {
            initCamera(getNowCameraType());
        } else {
            setSurfaceTextureListener(new SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    initCamera(getNowCameraType());
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void resumePreview(boolean isDeletePhoto) {
        // Clearing mCameraPath makes the next getCameraPath fetch a fresh path.
        if (isDeletePhoto && !StringUtil.isEmpty(mCameraPath)) {
            File file = new File(mCameraPath);
            if (file.exists()) {
                file.delete();
            }
            mCameraPath = "";
        }
        getCameraHelper().resumePreview();
    }
    /* ---------------------------------------------------------------------------------------------
     * 设置属性
     * ---------------------------------------------------------------------------------------------
     */


    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;


        // w is the width the preview would need at the view's height to keep the ratio, and f is
        // the larger width over the smaller, so f ≥ 1 and the image is only ever stretched.
        // Example: view 1080x1920, ratio 3:4 gives w = 0.75·1920 = 1440 and f = 1440/1080 ≈ 1.33;
        // ratio 9:16 gives w = 1080 and f = 1.
        float w = (((float) width / height) * getHeight());
        float f = 0;
        if (w > getWidth()) {
            f = w / getWidth();
        } else {
            f = getWidth() / w;
        }
        Matrix matrix = new Matrix();
        // Scales X only, pivoting on the view centre so the stretch spreads equally to both sides.
        matrix.postScale(f, 1, getWidth() / 2, getHeight() / 2);
        setTransform(matrix);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setCameraReady(ICamera2.CameraReady cameraReady) {
        cameraHelper.setCameraReady(cameraReady);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void setNowCameraType(boolean isBack) {
        // Stored locally as well, so onResume reopens with this type.
        mNowCameraType = isBack ? ICamera2.CameraType.BACK : ICamera2.CameraType.FRONT;
        cameraHelper.switchCamera(mNowCameraType);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setTakePhotoListener(final ICamera2.TakePhotoListener2 mTakePhotoListener2) {
        cameraHelper.setTakePhotoListener(new ICamera2.TakePhotoListener() {
            @Override
            public void onTakePhotoFinish(final File file, final int photoRotation, final int width, final int height) {
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread and adds a Uri for the file from the helper; the
                        // context must be an Activity.
                        mTakePhotoListener2.onTakePhotoFinish(file, cameraHelper.getUriFromFile(getContext(), file), photoRotation, width, height);
                    }
                });
            }
        });
    }

    public void setVideoAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;

        float a = (float) width / height;

        // Ratios below 1 (taller than wide) reuse setAspectRatio's horizontal stretch.
        if (a < 1) {
            setAspectRatio(width, height);
        } else {
            // ha is the height the preview needs at the view's width, and f is the smaller over
            // the larger, so f ≤ 1 and the image is squeezed vertically about the centre. Example:
            // view 1080x1920, ratio 16:9 gives ha = 1080/1.778 ≈ 607.5 and f ≈ 607.5/1920 ≈ 0.32.
            float ha = (getWidth() / a);
            float f = 0;
            if (ha > getHeight()) {
                f = getHeight() / ha;
            } else {
                f = ha / getHeight();
            }
            Matrix matrix = new Matrix();
            matrix.postScale(1, f, getWidth() / 2, getHeight() / 2);
            setTransform(matrix);

        }
    }

    /**
     * 设置闪光灯状态
     *
     * @param flashSwitchState ICamera2.FlashState
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setflashSwitchState(ICamera2.FlashState flashSwitchState) {
        this.mNowFlashState = flashSwitchState;
        // Recorded locally, then forwarded to the helper.
        cameraHelper.flashSwitchState(mNowFlashState);
    }

    /**
     * Converts the distance between two fingers into a zoom value. Spreading adds (pixels
     * gained)/80 to mSpan, and pinching multiplies mOldScale by current/first distance. mOldScale
     * keeps the zoom left after the last gesture, clamped to [1, max zoom].
     */
    private class CameraTouch {
        private float mOldScale = 1;
        private float mScale;

        private float mSpan = 0;
        private float mOldSpan;
        private float mFirstDistance = 0;

        private void setScaleMax(int id) {
        }

        private float distance(MotionEvent event) {
            // Euclidean distance between pointers 0 and 1; needs at least two pointers.
            return (float) Math.sqrt((double) ((event.getX(1) - event.getX(0)) * (event.getX(1) - event.getX(0)) + (event.getY(1) - event.getY(0)) * (event.getY(1) - event.getY(0))));
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        private void onScaleEnd(MotionEvent event) {

            // Clamps the result of the gesture. Example: with max zoom 4, ending at 5.2 keeps 4,
            // and ending at 0.6 keeps 1.
            if (mScale < 1) {
                mOldScale = 1;
            } else if (mScale > cameraHelper.getMaxZoom()) {
                mOldScale = cameraHelper.getMaxZoom();
            } else {
                mOldScale = mScale;
            }
            // The kept scale becomes the base that the next spreading gesture adds to.
            mSpan = mOldScale;
        }


        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onScale(MotionEvent event) {
            if (event.getPointerCount() == 2) {
                // The first two-finger move after onScaleStart fixes the reference distance.
                if (mFirstDistance == 0) {
                    mFirstDistance = distance(event);
                }
                float spanB = distance(event);

                // Example: with mSpan 2.5, spreading from 200 to 280 px gives 2.5 + 80/80 = 3.5.
                // With mOldScale 2.5, pinching from 400 to 200 px gives 0.5·2.5 = 1.25. mSpan
                // starts at 0, so the first spread begins from 0.
                if (spanB > mFirstDistance) {
                    float s = spanB - mFirstDistance;
                    mOldSpan = mSpan + (float) s / 80;
                    mScale = mOldSpan;
                } else if (spanB < mFirstDistance) {
                    mOldSpan = spanB / mFirstDistance;
                    mScale = mOldSpan * mOldScale;
                } else {
                    // An unchanged distance leaves the zoom as it is.
                    return;
                }
                // The unclamped value is applied; clamping happens only in onScaleEnd.
                cameraHelper.cameraZoom(mScale);
                LogUtil.i(mScale + "");
            }
        }


        /**
         * Back to the unzoomed base: kept scale 1, spread base 0, and the reference distance
         * cleared.
         */
        public void resetScale() {
            mOldScale = 1;
            mSpan = 0;
            mFirstDistance = 0;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onScaleStart(MotionEvent event) {
            // Clearing the reference makes the next two-finger move measure from scratch.
            mFirstDistance = 0;
            setScaleMax((int) cameraHelper.getMaxZoom());
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void setScale(float scale) {
            mScale = scale;
            mOldSpan = scale;
            // onScaleEnd never reads its event, so null is accepted; this clamps and keeps the
            // given scale.
            onScaleEnd(null);
        }
    }
}
