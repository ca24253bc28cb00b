package com.synelio.charge.synelio.modle.base;

import androidx.databinding.ViewDataBinding;

import com.libs.newa.ui.activity.DbBaseActivity;
import com.libs.newa.view_model.BaseViewModel;
import com.synelio.charge.synelio.modle.view.dialog.LoadingDialog2;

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
    public LoadingDialog2 getLoadingDialog() {
        // Each call builds a new LoadingDialog2; nothing here caches it.
        return new LoadingDialog2(getActivity());
    }

}
