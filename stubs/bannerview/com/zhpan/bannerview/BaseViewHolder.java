// Stand-in for BannerViewPager's (zhpan) BaseViewHolder: the holder of one banner page.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** The view with this id inside the page. */
    public <V extends View> V b(int id) {
        return itemView.findViewById(id);
    }
}
