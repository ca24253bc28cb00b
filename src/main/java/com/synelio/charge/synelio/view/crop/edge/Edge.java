package com.synelio.charge.synelio.view.crop.edge;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * The four edges of the crop window, each holding its own coordinate: x for LEFT and RIGHT, y for
 * TOP and BOTTOM.
 */
public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    /**
     * The window never gets narrower or lower than this, in pixels.
     */
    public static final int MIN_CROP_LENGTH_PX = 40;

    private float mCoordinate;

    public void initCoordinate(float coordinate) {
        mCoordinate = coordinate;
    }

    public float getCoordinate() {
        return mCoordinate;
    }

    public void offset(float distance) {
        mCoordinate += distance;
    }

    /**
     * Moves this edge to the touch point (x for LEFT/RIGHT, y for TOP/BOTTOM), kept inside the
     * image and at least MIN_CROP_LENGTH_PX from the opposite edge.
     */
    public void updateCoordinate(float x, float y, @NonNull RectF imageRect) {
        switch (this) {
            case LEFT:
                mCoordinate = Math.min(Math.max(x, imageRect.left), RIGHT.getCoordinate() - MIN_CROP_LENGTH_PX);
                break;
            case TOP:
                mCoordinate = Math.min(Math.max(y, imageRect.top), BOTTOM.getCoordinate() - MIN_CROP_LENGTH_PX);
                break;
            case RIGHT:
                mCoordinate = Math.max(Math.min(x, imageRect.right), LEFT.getCoordinate() + MIN_CROP_LENGTH_PX);
                break;
            case BOTTOM:
                mCoordinate = Math.max(Math.min(y, imageRect.bottom), TOP.getCoordinate() + MIN_CROP_LENGTH_PX);
                break;
        }
    }

    /**
     * Whether this edge lies beyond the same side of the image.
     */
    public boolean isOutsideMargin(@NonNull RectF rect) {
        switch (this) {
            case LEFT:
                return mCoordinate < rect.left;
            case TOP:
                return mCoordinate < rect.top;
            case RIGHT:
                return mCoordinate > rect.right;
            default:
                return mCoordinate > rect.bottom;
        }
    }
}
