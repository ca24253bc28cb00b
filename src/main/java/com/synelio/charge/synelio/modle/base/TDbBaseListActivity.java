/*
 * Base for data-binding list activities. It turns on pull-to-refresh with an automatic first
 * refresh, uses a transparent status bar with dark icons and shows the shared empty_layout when
 * there is no data. emptyViewInit finds the empty layout's image and text and hands them to
 * bindEmptyView, which subclasses override to fill them.
 */
package com.synelio.charge.synelio.modle.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.libs.newa.ui.activity.DbBaseListActivity;
import com.libs.newa.ui.dialog.BaseDialog;
import com.synelio.charge.synelio.R;
import com.libs.newa.ui.dialog.LoadingDialog;

import org.jetbrains.annotations.NotNull;

public abstract class TDbBaseListActivity<T> extends DbBaseListActivity<T> {

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isAutoRefresh() {
        return true;
    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.empty_layout;
    }

    @Override
    protected void emptyViewInit(View emptyView) {
        super.emptyViewInit(emptyView);
        // If anything in this block throws, including bindEmptyView itself, the catch calls
        // bindEmptyView again with null views, so overrides must handle null.
        try {
            ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
            TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
            bindEmptyView(emptyView,iv_empty,tv_empty);
        }catch (Exception e){
            bindEmptyView(emptyView,null,null);
        }
    }

    @Override
    @NotNull
    public BaseDialog getLoadingDialog() {
        // Each call builds a new LoadingDialog; nothing here caches it.
        return new LoadingDialog(getActivity(), "加载中...");
    }

    protected void bindEmptyView(View emptyView, ImageView iv_empty, TextView tv_empty){
    }
}
