/*
 * Base activity that inflates its layout through data binding. When a subclass supplies a view
 * model, it also follows that model's loading status and switches the page between loading,
 * success and error. initView sets bindView first, then fetches the view model and registers an
 * observer tied to this activity's lifecycle.
 */
package com.libs.newa.ui.activity;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.libs.newa.bean.LoadTypeBean;
import com.libs.newa.utils.ViewModelProvidersManager;
import com.libs.newa.view_model.BaseViewModel;

public abstract class DbBaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends FwBaseActionActity {

    /**
     * viewModel
     */
    protected VM viewModel;
    /**
     * dataBinding
     */
    protected DB bindView;

    public DbBaseActivity() {
    }

    //返回要创建的ViewModel，返回null时不创建
    public abstract ViewModel getVM();

    public void onClick(View v) {

    }

    @Override
    public void initView() {
        try {

            // If inflation throws, the stack trace and a hint are logged and bindView stays null,
            // so any subclass code that uses it then fails.
            bindView = DataBindingUtil.setContentView(this, getLayoutId());
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("x_log=", "xml里是不是没转layout？");
        }

        if (getVM() != null) {
            viewModel = (VM) ViewModelProvidersManager.get(this, getVM() == null ? new BaseViewModel() : getVM());
            //根据加载状态切换页面显示
            viewModel.getLoadingStatus().observe(this, new Observer<LoadTypeBean>() {
                @Override
                public void onChanged(LoadTypeBean loadTypeBean) {
                    // Status 0 means loading and 1 means success; any other value, including a
                    // negative one, shows the error state.
                    if (loadTypeBean.getValue() == 0) {
                        loading();
                    } else if (loadTypeBean.getValue() == 1) {
                        loadSuccess();
                    } else {
                        loadError();
                    }
                }
            });
        }

    }


}
