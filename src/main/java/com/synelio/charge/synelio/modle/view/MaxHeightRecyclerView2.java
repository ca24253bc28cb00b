/*
 * KRecycleView subclass that caps its height from the same layout attribute as
 * MaxHeightRecyclerView1. It clamps every measure mode to the cap and keeps the parent's mode,
 * except that UNSPECIFIED becomes AT_MOST.
 */
package com.synelio.charge.synelio.modle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.libs.newa.view.rv.KRecycleView;
import com.synelio.charge.synelio.R;

public class MaxHeightRecyclerView2 extends KRecycleView {
    /**
     * -1 means no cap; a cap of 0 still applies and limits the height to 0.
     */
    private int maxHeight = -1;

    public MaxHeightRecyclerView2(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // Reads the same styleable and index as MaxHeightRecyclerView1, so both views take one
        // shared layout attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView1);
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int height = MeasureSpec.getSize(heightSpec);
        if (maxHeight >= 0) {
            switch (MeasureSpec.getMode(heightSpec)) {
                // Any unrecognised mode is handled as UNSPECIFIED.
                default:
                case MeasureSpec.UNSPECIFIED: {
                    heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
                break;
                case MeasureSpec.AT_MOST: {
                    // Example: cap 300 with AT_MOST 500 gives AT_MOST 300, and AT_MOST 200 stays
                    // 200.
                    heightSpec = MeasureSpec.makeMeasureSpec(Math.min(height, maxHeight), MeasureSpec.AT_MOST);
                }
                break;
                case MeasureSpec.EXACTLY: {
                    // An exact size stays exact and is only shrunk: EXACTLY 500 with cap 300
                    // becomes EXACTLY 300.
                    heightSpec = MeasureSpec.makeMeasureSpec(Math.min(height, maxHeight), MeasureSpec.EXACTLY);
                }
                break;
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
