/*
 * Hosts an activity web page inside a JS-bridge WebView and offers sharing from it. initView reads
 * the activity bean passed in by the launcher, makes the page title drive the title bar, and
 * registers a "shareAction" bridge handler. onResume then builds and loads the page URL and
 * prepares share data, either copied from the bean or fetched from ShareApi into shareBean. The
 * bridge handler and the title bar's right button both end in showShareDialog, which does nothing
 * until shareBean is set. No view model is used, because getVM returns null.
 */
package com.synelio.charge.synelio.activity.h5;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.libs.extend.WebViewExtendKt;
import com.mo.lib.listener.KNoDoubleClickListener;
import com.libs.newa.ui.dialog.BaseIosDialog;
import com.libs.newa.utils.ToActivityKt;
import com.libs.newa.view_model.BaseViewModel;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.dataUtil.date.DateUtil;
import com.libs.utils.dataUtil.dealUtil.Md5CalculationUtil;
import com.libs.utils.tipsUtil.LogUtil;
import com.libs.utils.viewUtil.click.ClickUtil;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.login.LoginActivity;
import com.synelio.charge.synelio.databinding.ActivityH52Binding;
import com.synelio.charge.synelio.modle.base.TDbBaseActivity;
import com.synelio.charge.synelio.modle.bean.ActionBean;
import com.synelio.charge.synelio.modle.bean.ShareTitleBean;
import com.synelio.charge.synelio.modle.function.UserManager;
import com.synelio.charge.synelio.modle.https.ResponseCallback;
import com.synelio.charge.synelio.modle.https.ShareApi;
import com.synelio.charge.synelio.modle.view.dialog.ShareDialog;
import com.umeng.socialize.UMShareAPI;

public class ActivitysWebActivity extends TDbBaseActivity<ActivityH52Binding, BaseViewModel> {

    /**
     * Activity description taken from the launching intent. initView and onResume both dereference
     * it, so it must be present.
     */
    private ActionBean.DataBeanX.DataBean activityBean;

    /**
     * MD5 of the current millisecond time. It is regenerated on every resume and appended to both
     * the page URL and the share URL.
     */
    private String serialNo;
    private ShareTitleBean.DataBeanX.DataBean shareBean;
    /**
     * Full share link, built only in the special-scene branch of onResume. When it is empty,
     * showShareDialog builds a URL from shareBean instead.
     */
    private String shareUrl;


    @Override
    public int getLayoutId() {
        return R.layout.activity_h5_2;
    }

    @Override
    public ViewModel getVM() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        activityBean = (ActionBean.DataBeanX.DataBean) ToActivityKt.getDateBean(getActivity());
        // Marks the screen loaded right away instead of waiting for a page callback.
        loadSuccess();
        WebViewExtendKt.initDefult(bindView.webview);
        bindView.webview.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces the "加载中..." placeholder set in onResume.
                getTitleView().setMidleText(title);
            }
        });
        bindView.webview.setDefaultHandler(new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.i("====收到web数据====" + data);
                // Messages with no registered handler are only logged and then acknowledged with
                // "0".
                function.onCallBack("0");
            }

        });
        bindView.webview.registerHandler("shareAction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // When the activity requires login (isLogin "1") and the user is not logged in, a
                // dialog offers the login screen instead of sharing. Otherwise the share dialog
                // opens only when ClickUtil.isFastClick(1000) returns true.
                if (activityBean.getIsLogin().equals("1") && !UserManager.getInstance().isLogin()) {
                    new BaseIosDialog(getActivity()).setTitle("请先登录").setMsg("您还未登录账号，请先登录再分享")
                            .setLeftTextView("取消", null).setRightTextView("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToActivityKt.toActivity(getActivity(), LoginActivity.class, false);
                        }
                    }).show();
                } else if (ClickUtil.isFastClick(1000)) {
                    showShareDialog();
                }
            }
        });
    }

    private void showShareDialog() {
        // shareBean is filled asynchronously during onResume. A tap before it arrives, or after a
        // failed fetch, does nothing.
        if (shareBean == null) {
            return;
        }
        // URL priority: a non-empty shareUrl wins. Otherwise the URL is the H5 host plus the
        // activity model, or the site root when the model is empty. The image path is joined onto
        // the static host.
        ShareDialog dialog1 = new ShareDialog(!StringUtil.isEmpty(shareUrl) ? shareUrl : StringUtil.isEmpty(shareBean.getAvtivityModel()) ? "http://www.charging-app.example/" : "https://h5.charging-app.example:9100/" + shareBean.getAvtivityModel()
                , shareBean.getShareTitle()
                , shareBean.getShareContent()
                , "https://static.charging-app.example:9106/" + shareBean.getShareImg()
                );
        dialog1.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results come back as activity results, so they are forwarded to the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (null != bindView.webview)
            bindView.webview.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes the activity directly rather than stepping back through the WebView's
            // history.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getTitleView().setMidleText("加载中...");
        // Every resume reloads the page with a fresh serial number and the current member id from
        // UserManager.
        serialNo = Md5CalculationUtil.encryptString(DateUtil.getMS() + "");
        bindView.webview.loadUrl("https://h5.charging-app.example:9100/" + activityBean.getAvtivityModel() + "?activityCode=" + activityBean.getActivityCode()
                + "&memId=" + UserManager.getInstance().getMember() + "&serialno=" + serialNo);
        LogUtil.i("x_log==" + bindView.webview.getUrl());
        // Scene "994006" takes the share texts from the activity bean and builds shareUrl from
        // shareLink, or from the activity model if shareLink is empty. Other scenes show a share
        // icon and fetch share data by activity code.
        if (activityBean.getActivityScenes().equals("994006")) {
            shareBean = new ShareTitleBean.DataBeanX.DataBean();
            shareBean.setAvtivityModel(activityBean.getAvtivityModel());
            shareBean.setShareTitle(activityBean.getShareTitle());
            shareBean.setShareContent(activityBean.getShareContent());
            shareBean.setShareImg(activityBean.getShareImg());
            shareUrl = "https://h5.charging-app.example:9100/" + (StringUtil.isEmpty(activityBean.getShareLink()) ? activityBean.getAvtivityModel() : activityBean.getShareLink()) +
                    "?activityCode=" + activityBean.getActivityCode() + "&memId=" + UserManager.getInstance().getMember() + "&serialno=" + serialNo;
        } else {
            getTitleView().setRightSrc(R.mipmap.share);
            ShareApi.fetchShareInfo("", activityBean.getActivityCode(), new ResponseCallback<ShareTitleBean>() {
                @Override
                protected void onSuccess1(ShareTitleBean result) {
                    shareBean = result.getData().getData();
                }
            });
        }
        // The title-bar button reaches the same showShareDialog as the bridge handler, so both
        // share paths depend on shareBean being set.
        getTitleView().setRightClickListener(new KNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showShareDialog();
            }
        });
    }

}
