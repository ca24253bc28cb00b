package com.libs.modle.viewHolder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout once and caches the views looked up in it.
 */
public class ViewHolder {

    private final View rootView;
    private final SparseArray<View> views = new SparseArray<>();

    /**
     * Inflates layoutId with the parent's layout params but does not attach it.
     */
    public ViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        rootView = inflater.inflate(layoutId, parent, false);
    }

    public View getRootView() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
