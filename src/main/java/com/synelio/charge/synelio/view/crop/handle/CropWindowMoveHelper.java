/*
 * Moves the whole crop window so its center lands on the touch point, keeping its width and
 * height, then pulls it back inside the image rectangle. The window is the four shared Edge
 * constants, so the helper changes them in place and returns nothing.
 */
package com.synelio.charge.synelio.view.crop.handle;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.synelio.charge.synelio.view.crop.edge.Edge;

class CropWindowMoveHelper extends CropWindowScaleHelper {

    CropWindowMoveHelper() {
        // Both edges are null because the override below never uses them.
        super(null, null);
    }

    @Override
    void updateCropWindow(float x, float y, @NonNull RectF imageRect) {
        float left = Edge.LEFT.getCoordinate();
        float top = Edge.TOP.getCoordinate();
        float right = Edge.RIGHT.getCoordinate();
        float bottom = Edge.BOTTOM.getCoordinate();
        // The shift is from the window's current center to the touch point; for example, left 100,
        // right 300 and x 250 give center 200 and dx 50, so left becomes 150 and right 350.
        float dx = x - ((left + right) / 2);
        float dy = y - ((top + bottom) / 2);

        Edge.LEFT.offset(dx);
        Edge.TOP.offset(dy);
        Edge.RIGHT.offset(dx);
        Edge.BOTTOM.offset(dy);
        // Only one side per axis is corrected, because the else-if checks the right edge only when
        // the left edge passes.
        if (Edge.LEFT.isOutsideMargin(imageRect)) {
            // The old coordinate is kept so the opposite edge moves by the same amount; for
            // example, left -20 snapped to 0 shifts right by 20, so the width stays the same.
            float offset = Edge.LEFT.getCoordinate();
            Edge.LEFT.initCoordinate(imageRect.left);
            Edge.RIGHT.offset(Edge.LEFT.getCoordinate() - offset);
        } else if (Edge.RIGHT.isOutsideMargin(imageRect)) {
            float offset = Edge.RIGHT.getCoordinate();
            Edge.RIGHT.initCoordinate(imageRect.right);
            Edge.LEFT.offset(Edge.RIGHT.getCoordinate() - offset);
        }
        if (Edge.TOP.isOutsideMargin(imageRect)) {
            float offset = Edge.TOP.getCoordinate();
            Edge.TOP.initCoordinate(imageRect.top);
            Edge.BOTTOM.offset(Edge.TOP.getCoordinate() - offset);
        } else if (Edge.BOTTOM.isOutsideMargin(imageRect)) {
            float offset = Edge.BOTTOM.getCoordinate();
            Edge.BOTTOM.initCoordinate(imageRect.bottom);
            Edge.TOP.offset(Edge.BOTTOM.getCoordinate() - offset);
        }
    }
}
