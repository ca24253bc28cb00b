package com.libs.newa.view.rv;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView measurements.
 */
public class KRecycleViewUtils {

    /**
     * How far a vertical linear list has scrolled, in pixels: the rows above the first visible
     * one (counted at its height) plus the hidden part of that row. 0 for other layouts.
     */
    public static int getScollYDistance(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChild = layoutManager.findViewByPosition(position);
        if (firstVisibleChild == null) return 0;
        return position * firstVisibleChild.getHeight() - firstVisibleChild.getTop();
    }
}
