/*
 * Base fragment that builds its view from getLayoutId through a ViewHolder, puts an optional title
 * view on top, then hands the holder and arguments to initViews. Data loading has two hooks:
 * loadDataVp for pager use, driven by setUserVisibleHint and onResume, and loadDataOnShow for
 * show/hide use, driven by onResume and onHiddenChanged. A lazily built loading dialog is shared
 * by loading() and loadSuccess(), and the soft keyboard is set up on view creation and closed on
 * destroy.
 */
package com.libs.newa.ui.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.libs.extend.ContentExtendKt;
import com.libs.modle.viewHolder.ViewHolder;
import com.libs.newa.action.ActivityAction;
import com.mo.lib.ui.action.HandlerAction;
import com.libs.newa.action.MediaAction;
import com.libs.newa.action.ToastAction;
import com.libs.newa.ui.dialog.BaseDialog;
import com.libs.newa.ui.dialog.LoadingDialog;
import com.libs.view.title_view.KTitleView;

public abstract class DbBaseFragment extends BFragment implements ActivityAction, HandlerAction, MediaAction, ToastAction {
    protected ViewHolder mViewHolder;//缓存的ViewHolder
    protected KTitleView titleView;
    /**
     * isVisibleToUser holds the last setUserVisibleHint value; isViewCreated becomes true in
     * onCreateView and is never reset.
     */
    private boolean isVisibleToUser, isViewCreated;
    private BaseDialog loadingDialog;// 加载框

    /**
     * 获取装载框
     */
    protected BaseDialog getLoadingDialog() {
        // Override to supply another dialog, or return null to make loading() show nothing.
        return new LoadingDialog(getActivity(), "");
    }

    /**
     * 装载成功  关闭装载框
     */
    protected void loadSuccess() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 开始装载
     */
    protected void loading() {
        // The dialog is built once and reused; if getLoadingDialog returns null, nothing is shown
        // and the next call tries to build it again.
        if (loadingDialog == null) {
            loadingDialog = getLoadingDialog();
            if (loadingDialog == null) return;
        }
        loadingDialog.show();
    }

    /**
     * 获取titleView
     * @return 默认返回titleView 注意 titleView 不是布局 是一个view
     */
    protected KTitleView getTitleView() {
        return new KTitleView(getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Return null from getTitleView to skip the title; otherwise it is inserted as the first
        // child, which requires the layout's root view to be a ViewGroup.
        titleView = getTitleView();
        if (null != titleView) {
            ViewGroup rootView = (ViewGroup) mViewHolder.getRootView();
            rootView.addView(titleView, 0);
        }
        initViews(mViewHolder, getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewHolder = new ViewHolder(inflater, container, getLayoutId());
        isViewCreated = true;
        // The ViewHolder is built with the layout id regardless; only the keyboard setup is
        // skipped when the id is not positive.
        if (getLayoutId() > 0) {
            ContentExtendKt.initSoftKeyboard(getActivity());
        }
        return mViewHolder.getRootView();
    }

    protected abstract void initViews(ViewHolder viewHolder, Bundle extend);

    protected abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        ContentExtendKt.closeSoftKeyboard(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadDataOnShow();
        }
    }

    /**
     * 页面显示的时候加载数据
     */
    protected void loadDataOnShow() {

    }

    /**
     * 数据加载  在VP中
     */
    protected void loadDataVp() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both hooks can run on one resume: loadDataVp if the last hint was visible, and
        // loadDataOnShow whenever the fragment is not hidden.
        if (isVisibleToUser) {
            loadDataVp();
        }
        if (!isHidden()) {
            loadDataOnShow();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // A hint that arrives before onCreateView only records the flag; the load then happens in
        // onResume.
        if (isViewCreated && isVisibleToUser) {
            loadDataVp();
        }
    }

    // HandlerAction is a Kotlin interface compiled without JVM default methods: Java classes take its bodies from DefaultImpls.
    @Override
    public android.os.Handler getHandler() { return HandlerAction.DefaultImpls.getHandler(this); }

    @Override
    public boolean post(Runnable runnable) { return HandlerAction.DefaultImpls.post(this, runnable); }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMillis) { return HandlerAction.DefaultImpls.postDelayed(this, runnable, delayMillis); }

    @Override
    public boolean postAtTime(Runnable runnable, long uptimeMillis) { return HandlerAction.DefaultImpls.postAtTime(this, runnable, uptimeMillis); }

    @Override
    public void removeCallbacks(Runnable runnable) { HandlerAction.DefaultImpls.removeCallbacks(this, runnable); }

    @Override
    public void removeCallbacks() { HandlerAction.DefaultImpls.removeCallbacks(this); }
}
