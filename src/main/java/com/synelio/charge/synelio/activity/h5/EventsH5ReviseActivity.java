/*
 * Shows an event page in a plain WebView and shares it from the title bar. initContent builds the
 * URL from the intent's "url" and "activityCode" extras, appending the phone number when the user
 * is logged in. It then loads the URL and fetches share info for the same code into shareBean.
 * Link navigation stays inside this WebView, the page title drives the bar text, and back steps
 * through web history before leaving.
 */
package com.synelio.charge.synelio.activity.h5;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.libs.extend.WebViewExtendKt;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.task.threadPool.ThreadPoolProxyFactory;
import com.libs.utils.tipsUtil.LogUtil;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.base.TBaseActivity;
import com.synelio.charge.synelio.modle.bean.ShareTitleBean;
import com.synelio.charge.synelio.modle.function.UserManager;
import com.synelio.charge.synelio.modle.https.ResponseCallback;
import com.synelio.charge.synelio.modle.https.ShareApi;
import com.synelio.charge.synelio.modle.view.dialog.ShareDialog;
import com.umeng.socialize.UMShareAPI;

import org.xutils.view.annotation.ViewInject;

public class EventsH5ReviseActivity extends TBaseActivity {

    @ViewInject(R.id.web_view)
    private WebView webView;
    /**
     * Set asynchronously by the share-info fetch. onTitleRightClick ignores taps while it is null.
     */
    private ShareTitleBean.DataBeanX.DataBean shareBean;

    @Override
    protected int getMainLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initContent(View view) {
        title.setMidleText("加载中...");
        title.setRightSrc(R.mipmap.share);
        loadSuccess();
        Intent intent = getIntent();
        String shareCode = intent.getStringExtra("activityCode");
        // With url base and code A1 this yields base?activityCode=A1. A logged-in user also gets
        // &phoneNum= followed by the stored number.
        final String webViewUrl = intent.getStringExtra("url") + "?activityCode=" + shareCode +
                (UserManager.getInstance().isLogin() ? ("&phoneNum=" + UserManager.getInstance().getPhoneNum()) : "");
        LogUtil.i(webViewUrl);
        WebViewExtendKt.initDefult(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                title.setMidleText("加载中...");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Subresource failures, such as a missing image, are ignored. Only a main-frame
                // failure switches the screen to the error state.
                if (!request.isForMainFrame()) {
                    return;
                }
                title.setMidleText("加载失败");
                loadError();
            }

            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                    // Every link is loaded through a posted Runnable in this same WebView. The raw
                    // URL is shown as the title until onReceivedTitle replaces it. Returning true
                    // stops the WebView from handling the navigation itself.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            title.setMidleText(url);
                            view.loadUrl(url);
                            loadSuccess();
                        }
                    });
                return true;
            }
        });
        webView.loadUrl(webViewUrl);
        webView.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                EventsH5ReviseActivity.this.title.setMidleText(title);
            }
        });
        ShareApi.fetchShareInfo("", shareCode, new ResponseCallback<ShareTitleBean>() {
            @Override
            protected void onSuccess1(ShareTitleBean result) {
                shareBean = result.getData().getData();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first, and the activity closes only when no history is
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (null != webView)
            webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key before onBackPressed runs, consuming it while web history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onTitleRightClick(View v) {
        if (shareBean == null) {
            return;
        }
        // Uses the site root when the activity model is empty, otherwise the H5 host plus the
        // model. The image path is joined onto the static host.
        ShareDialog dialog1 = new ShareDialog(StringUtil.isEmpty(shareBean.getAvtivityModel()) ? "http://www.charging-app.example/" : "https://h5.charging-app.example:9100/" + shareBean.getAvtivityModel()
                , shareBean.getShareTitle()
                , shareBean.getShareContent()
                , "https://static.charging-app.example:9106/" + shareBean.getShareImg()
                );
        dialog1.show();
    }
}
