/*
 * Applies one fixed set of WebView settings: JavaScript and DOM storage on, wide-viewport overview
 * layout, no cache, mixed content allowed from API 21, text zoom at 100%, no scrollbars, and a
 * default WebChromeClient.
 */
@file:JvmName("WebViewKt")

package com.mo.lib.utils.view

import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

fun WebView.initDefult(){
    val webSettings = getSettings()
    webSettings.javaScriptEnabled = true // 设置是否支持js代码，默认情况下 WebView 是不支持执行 JS 的
    // SetJavaScriptEnabled 是用来设置是否支持JavaScript的，由于WebView默认是不支持JavaScript的，所以当你让WebView加载一个 含有JavaScript代码的网页时，所有的JavaScript代码都毫无反应。
// 所以当你的WebView要加载的网页含有JavaScript代码，就要显式的调用webView.getSettings().setJavaScriptEnabled(true)来设置本WebView支持JavaScript。
    webSettings.useWideViewPort = true // 把会自动加载的"图片"设置为多尺寸加载图片缩放到屏幕宽度显示，特别是超宽图片
    webSettings.loadWithOverviewMode = true //设置自适应屏幕，但是会出自适应手机显示过小问题
    webSettings.defaultTextEncodingName = "utf-8"//设置编码格式
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false // 去除水平滚动条应该是配合以上两句的缩放自适应屏幕使用去掉水平滚动条防止出现局部滚动
    // Every load goes to the network, so pages will not load from cache when offline.
    settings.cacheMode = WebSettings.LOAD_NO_CACHE // 强制不使用缓存加载
    settings.domStorageEnabled = true //使用localStorage则必须打开
    //设置允许加载图片即可
    settings.blockNetworkImage = false
    if (Build.VERSION.SDK_INT >= 21) {
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //android 5.0 以上默认不允许加载http与https混合内容，需要设置：WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
// 文本缩放固定为100%
    settings.textZoom = 100
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS // 设置自适应页面大小
    // Sets the smallest initial scale, so together with overview mode the page is zoomed out to
    // fit the width.
    setInitialScale(1)
    webChromeClient = WebChromeClient() // 比如Js对话框、按键等

}
