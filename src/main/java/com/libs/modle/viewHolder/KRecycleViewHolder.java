package com.libs.modle.viewHolder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mo.lib.listener.KOnItemClickListenerImpl;

/**
 * Row holder of KRecycleViewAdapter: caches the row's views and reports taps and long presses on
 * the whole row with its position.
 */
public class KRecycleViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public KRecycleViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    /**
     * Tap and long press on the row go to the listener with the row's current position.
     */
    public void setItemClick(final KOnItemClickListenerImpl listener) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, getAdapterPosition());
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(v, getAdapterPosition());
                return true;
            }
        });
    }
}
