/*
 * List fragment base that uses the shared empty_layout, supplies no title view and builds a new
 * LoadingDialog with a fixed message on each call. emptyViewInit passes the empty layout's image
 * and text to bindEmptyView, which subclasses override to fill them.
 */
package com.synelio.charge.synelio.modle.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.libs.newa.ui.dialog.BaseDialog;
import com.libs.newa.ui.frament.DbBaseListFragment;
import com.libs.view.title_view.KTitleView;
import com.synelio.charge.synelio.R;
import com.libs.newa.ui.dialog.LoadingDialog;

import org.jetbrains.annotations.NotNull;

public abstract class TDbBaseListFragment<T> extends DbBaseListFragment {


    @Override
    protected int getEmptyLayout() {
        return R.layout.empty_layout;
    }

    @Override
    protected void emptyViewInit(View emptyView) {
        super.emptyViewInit(emptyView);
        // If the lookup or bindEmptyView throws, bindEmptyView runs again with null views, so
        // overrides must handle null.
        try {
            ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
            TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
            bindEmptyView(emptyView,iv_empty,tv_empty);
        }catch (Exception e){
            bindEmptyView(emptyView,null,null);
        }
    }

    @Override
    protected KTitleView getTitleView() {
        // Returns null, so this fragment supplies no title view to the base class.
        return null;
    }

    @Override
    @NotNull
    public BaseDialog getLoadingDialog() {
        return new LoadingDialog(getActivity(), "加载中...");
    }

    protected void bindEmptyView(View emptyView, ImageView iv_empty, TextView tv_empty){
    }
}
