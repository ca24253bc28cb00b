/*
 * Recycler view whose height is capped by a layout attribute read once at construction. onMeasure
 * rewrites the height spec only when a positive cap is set.
 */
package com.synelio.charge.synelio.modle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.synelio.charge.synelio.R;

public class MaxHeightRecyclerView1 extends RecyclerView {
    /**
     * Stays 0 when the attribute is absent or the one-argument constructor skips initialize; zero
     * or negative means no cap.
     */
    private int maxHeight;

    public MaxHeightRecyclerView1(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView1);
        // Index 0 is the styleable's first attribute; when it is absent, the current field value
        // is kept as the default.
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // Replaces the parent's spec when it is unbounded or larger than the cap, so the
            // height never exceeds the cap nor the parent's limit.
            int heightMode = MeasureSpec.getMode(heightSpec);
            int heightSize = MeasureSpec.getSize(heightSpec);
            // Example: cap 300 with EXACTLY 500 becomes AT_MOST 300, while AT_MOST 200 or EXACTLY
            // 200 passes through unchanged.
            if (heightMode == MeasureSpec.UNSPECIFIED || heightSize > maxHeight) {
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
