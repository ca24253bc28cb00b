// Stand-in for PhotoView's (chrisbanes) PhotoView: an ImageView that two fingers zoom, between 1x and
// the maximum scale.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zooms only by pinch, scaling the whole view with setScaleX/setScaleY, whereas PhotoView scales
 * the image by matrix and also offers double-tap zoom and dragging.
 */
public class PhotoView extends ImageView {

    private final ScaleGestureDetector scaleDetector;
    private boolean zoomable = true;
    private float maximumScale = 3f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(getScaleX() * detector.getScaleFactor(), false);
                return true;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            setScale(1f, false);
        }
    }

    /** Whether the image can be zoomed. */
    public boolean d() {
        return zoomable;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    /** Zooms to scale (kept between 1x and the maximum), at once or animated. */
    public void setScale(float scale, boolean animate) {
        // Clamps to the range 1 to maximum, where PhotoView throws IllegalArgumentException.
        float kept = Math.max(1f, Math.min(maximumScale, scale));
        if (animate) {
            animate().scaleX(kept).scaleY(kept).start();
        } else {
            setScaleX(kept);
            setScaleY(kept);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomable) {
            scaleDetector.onTouchEvent(event);
            if (scaleDetector.isInProgress()) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
