/*
 * Base for RecyclerView adapters whose rows use a different layout for each item type, built on
 * BaseMultiItemQuickAdapter.
 */
package com.libs.newa.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public abstract class BaseRvMultiAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public BaseRvMultiAdapter() {
        // addItemTypes runs inside the constructor, before the subclass's own field initializers,
        // so it must use only constants or static data.
        addItemTypes();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, T item) {
        // The value passed as layoutId is the holder's item view type, not a layout resource id.
        doWhat(helper,item,helper.getItemViewType());
    }

    public BaseRvMultiAdapter(@Nullable List<T> data) {
        super(data);
        addItemTypes();
    }
    public  abstract void addItemTypes() ;


    protected abstract void doWhat(BaseViewHolder helper, T item, int layoutId);
}
