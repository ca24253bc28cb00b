/*
 * Resizes the crop window by letting each of the two edges given at construction follow the touch
 * point within the image rectangle.
 */
package com.synelio.charge.synelio.view.crop.handle;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.synelio.charge.synelio.view.crop.edge.Edge;

class CropWindowScaleHelper {

    private Edge mHorizontalEdge;

    private Edge mVerticalEdge;

    CropWindowScaleHelper(Edge horizontalEdge, Edge verticalEdge) {
        mHorizontalEdge = horizontalEdge;
        mVerticalEdge = verticalEdge;
    }

    void updateCropWindow(float x, float y, @NonNull RectF imageRect) {
        // A null edge is skipped, so a helper built with one edge moves only that side.
        if (mHorizontalEdge != null) {
            mHorizontalEdge.updateCoordinate(x, y, imageRect);
        }
        if (mVerticalEdge != null) {
            mVerticalEdge.updateCoordinate(x, y, imageRect);
        }
    }
}
