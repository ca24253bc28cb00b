/*
 * Base activity for layout-based screens. It gives them a white status bar with dark icons and
 * runs xUtils view injection before passing the root view to initContent. Its loading state shows
 * a looping Lottie car animation, which each success and error state stops. It also offers a
 * reusable loading dialog, a login check that closes the screen, click routing through
 * ClickUtil.isFastClick and an options menu chosen by getTitleRigthMenu.
 */
package com.synelio.charge.synelio.modle.base;

import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.libs.extend.ContentExtendKt;
import com.libs.extend.TipsExtendKt;
import com.libs.modle.viewHolder.ViewHolder;
import com.libs.ui.activity.KBaseLayoutActivity;
import com.libs.utils.ResUtil;
import com.libs.utils.appUtils.barUtils.StatusBarUtils;
import com.libs.utils.viewUtil.click.ClickUtil;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.function.UserManager;
import com.libs.newa.ui.dialog.LoadingDialog;

import org.xutils.x;

public abstract class TBaseActivity extends KBaseLayoutActivity{
    /**
     * Stays null until loading() first runs, so each stop method checks it before cancelling.
     */
    private LottieAnimationView lottieLoading;
    protected LoadingDialog loadingDialog;

    public void checkLogin() {
        // When the user is not logged in, this shows a toast and finishes mActivity; the caller
        // still runs whatever code follows its call.
        if (!UserManager.getInstance().isLogin()){
            showToast(getString(R.string.login_overdue));
            finishActivity(mActivity);
        }
    }

    /**
     * 关闭加载条
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示加载条
     */
    public void showLoadingDialog() {
        // One dialog is created on the first show and reused after that; it is built on mActivity,
        // so mActivity must already be set.
        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            loadingDialog = new LoadingDialog(mActivity, "加载中...");
            loadingDialog.show();
        }
    }

    protected abstract void initContent(View view);

    @Override
    protected void initView(ViewHolder holder, View view) {
        //设置状态栏属性
        StatusBarUtils.setBackgroundColor(mActivity, ResUtil.getColor("#FFFFFF"));
        ContentExtendKt.setStatusBarDark(mActivity, true);
        super.initView(holder, view);
    }

    @Override
    protected void initViews(View view) {
        // Injection runs before initContent, so annotated fields are already filled when
        // subclasses use them.
        x.view().inject(this);
        initContent(view);
    }
    public void onClick2(View v) {
        // Uses a 500 ms window: when isFastClick returns true the click goes to onNoDoubleClick,
        // otherwise to onDoubleClick; both do nothing unless overridden.
        if (ClickUtil.isFastClick(500)) {
            onNoDoubleClick(v);
        }else {
            onDoubleClick(v);
        }
    }

    protected void onDoubleClick(View v){

    }

    protected  void onNoDoubleClick(View v){

    }

    @Override
    protected void loading() {
        super.loading();
        // Old children are removed first, so repeated loading calls don't stack one loading view
        // on another.
        layoutLoading.removeAllViewsInLayout();
        View loadingView = ContentExtendKt.getView(mActivity, R.layout.loading_layout, layoutLoading);
        lottieLoading = loadingView.findViewById(R.id.lav_loading_layout);
        layoutLoading.addView(loadingView);
        if (lottieLoading != null) {
            // The images that car.json uses are loaded from the "cars" assets folder.
            lottieLoading.setImageAssetsFolder("cars");
            lottieLoading.setAnimation("car.json");
            lottieLoading.loop(true);
            lottieLoading.playAnimation();
        }
    }

    @Override
    protected void loadError() {
        super.loadError();
        // The animation loops, so each end state must cancel it or it would keep playing.
        if (lottieLoading != null) {
            lottieLoading.cancelAnimation();
        }
    }

    @Override
    protected void loadErrorNet() {
        super.loadErrorNet();
        if (lottieLoading != null) {
            lottieLoading.cancelAnimation();
        }
    }

    @Override
    protected void loadErrorNoData() {
        super.loadErrorNoData();
        if (lottieLoading != null) {
            lottieLoading.cancelAnimation();
        }
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        if (lottieLoading != null) {
            lottieLoading.cancelAnimation();
        }
    }

    @Override
    protected int getTitleRigthMenu() {
        return 0;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 0 means no menu resource; a subclass returns a menu id to have it inflated here, and
        // returning true makes the menu show.
        if (getTitleRigthMenu() == 0) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(getTitleRigthMenu(), menu);
        return true;
    }

    @Override
    public void showToast(String message) {
        TipsExtendKt.showToast(message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
