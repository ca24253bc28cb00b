/*
 * Generic RecyclerView adapter that keeps its own copy of the rows; a subclass supplies the row
 * layout and fills each row. onCreateViewHolder inflates getItemLayout into a KRecycleViewHolder,
 * and onBindViewHolder passes holder, item, position, view type and the attached RecyclerView to
 * doWhat.
 */
package com.libs.modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.libs.modle.viewHolder.KRecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter: a subclass names the row layout in getItemLayout and fills a row in doWhat.
 * refreshView replaces the rows, loadMore appends to them.
 */
public abstract class KRecycleViewAdapter<T> extends RecyclerView.Adapter<KRecycleViewHolder> {

    protected Context mContext;
    protected List<T> mList;
    private RecyclerView mRecyclerView;

    public KRecycleViewAdapter(Context context, List<T> list) {
        mContext = context;
        // Copied into a new list, so the caller's list and the adapter's rows change
        // independently; null gives an empty list.
        mList = list == null ? new ArrayList<T>() : new ArrayList<>(list);
    }

    /**
     * 行布局
     */
    protected abstract int getItemLayout(int viewType);

    /**
     * 填充一行
     */
    public abstract void doWhat(KRecycleViewHolder holder, T item, int position, int viewType, RecyclerView parent);

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Passed to doWhat as parent, so it is null until the adapter is attached.
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public KRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KRecycleViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KRecycleViewHolder holder, int position) {
        // The view type is 0 for every row unless a subclass overrides getItemViewType.
        doWhat(holder, mList.get(position), position, getItemViewType(position), mRecyclerView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 替换全部数据
     */
    public void refreshView(List<T> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void loadMore(List<T> list) {
        if (list == null || list.isEmpty()) return;
        int start = mList.size();
        mList.addAll(list);
        // Example: with 10 rows, appending 5 notifies positions 10 to 14 only, so existing rows
        // are not rebound.
        notifyItemRangeInserted(start, list.size());
    }
}
