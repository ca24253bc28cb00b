package com.libs.newa.view.rv;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A list no taller than the layout's android:maxHeight; without it the height is not capped.
 */
public class RecyclerViewMaxHeight extends KRecycleView {

    private static final int[] ATTRS = {android.R.attr.maxHeight};

    private int maxHeight = -1;

    public RecyclerViewMaxHeight(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewMaxHeight(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewMaxHeight(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        maxHeight = typedArray.getDimensionPixelSize(0, -1);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight >= 0) {
            int height = MeasureSpec.getSize(heightSpec);
            int mode = MeasureSpec.getMode(heightSpec);
            int cap = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(height, maxHeight);
            heightSpec = MeasureSpec.makeMeasureSpec(cap, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
