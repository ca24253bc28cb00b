/*
 * Generic web page screen. It loads the URL passed in the intent data into a WebView set up for
 * JavaScript, DOM storage, no caching and fit-to-width wide viewports. It shows a load-failed
 * state on main-frame errors or after a 5-second timeout. The timeout uses the inherited handler:
 * each page start re-arms MSG_TIMEOUT, page finish sets pageLoaded, and onHandlerMessage reports
 * failure only if the flag is still false. getData reloads the page on every call after the first.
 */
package com.synelio.charge.synelio.activity.h5;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.libs.newa.utils.ToActivityKt;
import com.libs.utils.tipsUtil.LogUtil;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.base.TBaseActivity;

import org.xutils.view.annotation.ViewInject;

public class H5Activity extends TBaseActivity {

    private static final int MSG_TIMEOUT = 1;
    /**
     * Delay before the timeout message is sent, in milliseconds.
     */
    private int timeoutMillis = 5000;

    /**
     * False from each onPageStarted until onPageFinished. It is read when the timeout message
     * arrives.
     */
    private boolean pageLoaded = false;
    private String url = "";
    /**
     * Lets getData skip its first call, because initContent has already started the load.
     */
    private boolean firstLoad = true;

    @ViewInject(R.id.web_view)
    private WebView webView;

    @Override
    protected int getMainLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void getData() {
        // The first call after initContent does nothing. Later calls show the loading title and
        // reload the current page.
        if (firstLoad) {
            firstLoad = false;
        } else {
            title.setMidleText("加载中...");
            webView.reload();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initContent(View view) {
        url = ToActivityKt.getDataString(mActivity);
        firstLoad = true;
        title.setMidleText("加载中...");
        LogUtil.i(url);
        webView.loadUrl(url);
        loadSuccess();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {//页面加载完成
                super.onPageFinished(view, url);
                loadSuccess();
                pageLoaded = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageLoaded = false;
                // Removing any pending timeout first keeps one timer per navigation. A redirect at
                // 3 s restarts the 5 s window instead of letting the older message fire.
                mHandler.removeMessages(MSG_TIMEOUT);
                mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeoutMillis);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!request.isForMainFrame()) {
                    return;
                }
                title.setMidleText("加载失败");
                loadError();
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        webSettings.setDomStorageEnabled(true);
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存，只从网络获取数据

        // 支持DOM storage
        //在 webview 中启用 localStorage 要用到 webSettings.setDomStorageEnabled(true);
        //html5 则可以用 sessionStorage 和 localStorage 进行本地存储数据。
        //localStorage 与 sessionStorage 的唯一一点区别就是，localStorage 属于永久性存储，
        //而 sessionStorage 属于当会话结束的时候，sessionStorage 中的键值对会被清空。
        webView.getSettings().setDomStorageEnabled(true);

        // 允许加载网络图片
        webView.getSettings().setBlockNetworkImage(false);
        // 始终允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http subresources. The setting exists only from API 21.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.getSettings().setTextZoom(100);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Scale 1, together with wide viewport and overview mode, lets the page zoom out to fit
        // the screen width.
        webView.setInitialScale(1);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles longer than 14 characters are cut, so a 20-character title shows only its
                // first 14.
                if (title.length() > 14) {
                    H5Activity.this.title.setMidleText(title.substring(0, 14));
                } else {
                    H5Activity.this.title.setMidleText(title);
                }
            }
        });
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");


    }


    @Override
    public void onDestroy() {
        if (null != webView)
            webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onHandlerMessage(int WHAT, int arg1, Object obj, Message msg) {
        super.onHandlerMessage(WHAT, arg1, obj, msg);
        // A timeout that arrives after onPageFinished is ignored, because pageLoaded is already
        // true.
        if (msg.what == MSG_TIMEOUT && !pageLoaded) {
            loadError();
            setTitle("加载失败");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through web history, and with none left the activity finishes.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
