package com.libs.newa.view.rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.mo.lib.view.recyclerview.RecyclerViewsKt;

/**
 * The library's list view: com.mo.lib's KRecyclerView (height cap, paging) that starts as a
 * vertical list, so an adapter alone is enough to show rows.
 */
public class KRecycleView extends KRecyclerView {

    public KRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public KRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 横向列表
     */
    public KRecycleView setLayoutLinerHorizontal() {
        RecyclerViewsKt.layoutH(this);
        return this;
    }
}
