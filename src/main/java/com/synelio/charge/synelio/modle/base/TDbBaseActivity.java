/*
 * Sets defaults for data-binding activities: a transparent status bar with dark icons, and a
 * LoadingDialog with a fixed loading message.
 */
package com.synelio.charge.synelio.modle.base;

import androidx.databinding.ViewDataBinding;

import com.libs.newa.ui.activity.DbBaseActivity;
import com.libs.newa.view_model.BaseViewModel;
import com.libs.newa.ui.dialog.LoadingDialog;

public abstract class TDbBaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends DbBaseActivity<DB,VM> {

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean isStatusBarDark() {
        return true;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Each call builds a new LoadingDialog; nothing here caches it.
        return new LoadingDialog(getActivity(), "加载中...");
    }

}
