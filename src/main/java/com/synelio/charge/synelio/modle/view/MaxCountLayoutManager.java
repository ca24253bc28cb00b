/*
 * Linear layout manager that caps the measured height at maxCount rows. It intercepts
 * setMeasuredDimension and computes the cap from the first attached child's height plus margins,
 * plus the view's vertical padding. It only ever lowers the height the RecyclerView proposes.
 */
package com.synelio.charge.synelio.modle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

public class MaxCountLayoutManager extends LinearLayoutManager {

    /**
     * Zero or below, including this default of -1, disables the cap.
     */
    private int maxCount = -1;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public MaxCountLayoutManager(Context context) {
        super(context);
    }

    public MaxCountLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MaxCountLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Row height comes from the first child only, plus its top and bottom margins.
     * Example: child 100, no margins, maxCount 3,
     * padding 10+10 gives 320. Returns 0 with no children.
     */
    private int computeHeightLimit() {
        int childCount = getChildCount();
        int heightLimit = 0;
        // Relies on children already attached from an earlier layout, so the cap follows the first
        // row's height as it was then.
        if (childCount != 0 && maxCount > 0) {
            View view = getChildAt(0);
            int childHeight = view.getHeight();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // The cast holds because RecyclerView child layout params extend MarginLayoutParams.
            childHeight += ((ViewGroup.MarginLayoutParams) lp).topMargin + ((ViewGroup.MarginLayoutParams) lp).bottomMargin;
            heightLimit = childHeight * maxCount + getPaddingBottom() + getPaddingTop();
        }
        return heightLimit;
    }

    @Override
    public void setMeasuredDimension(int widthSize, int heightSize) {
        int heightLimit = computeHeightLimit();
        // Only shrinks: a limit of 320 against 500 gives 320, against 200 keeps 200, and a limit
        // of 0 keeps the given height.
        if (heightLimit > 0 && heightLimit < heightSize) {
            super.setMeasuredDimension(widthSize, heightLimit);
        } else {
            super.setMeasuredDimension(widthSize, heightSize);
        }
    }
}
