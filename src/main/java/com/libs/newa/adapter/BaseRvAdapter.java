/*
 * Base for RecyclerView adapters built on BaseQuickAdapter, where every row uses the one item
 * layout resource passed in.
 */
package com.libs.newa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public  abstract class BaseRvAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, T item) {
        // Each bind the library makes through convert goes straight to doWhat, the only method a
        // subclass must fill in.
        doWhat(helper,item);
    }

    protected abstract void doWhat(BaseViewHolder helper, T item);

    public BaseRvAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

}
