/*
 * Same list-activity defaults as TDbBaseListActivity: pull-to-refresh with an automatic first
 * refresh, a transparent status bar with dark icons and the shared empty_layout. It differs only
 * in its loading dialog, a LoadingDialog2 built from the activity alone with no message argument.
 */
package com.synelio.charge.synelio.modle.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.libs.newa.ui.activity.DbBaseListActivity2;
import com.libs.newa.ui.dialog.BaseDialog;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.view.dialog.LoadingDialog2;

import org.jetbrains.annotations.NotNull;

public abstract class TDbBaseListActivity2<T> extends DbBaseListActivity2<T> {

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
        // An exception here, even one thrown by bindEmptyView, leads to a second bindEmptyView
        // call with null views.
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
        return new LoadingDialog2(getActivity());
    }

    protected void bindEmptyView(View emptyView, ImageView iv_empty, TextView tv_empty){
    }
}
