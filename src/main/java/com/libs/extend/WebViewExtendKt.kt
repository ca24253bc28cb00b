/*
 * Applies one fixed set of WebView settings. It enables JavaScript and DOM storage, fits a wide
 * viewport to the screen, and uses UTF-8 as the default encoding. It also disables caching, hides
 * the scrollbars and installs a plain WebChromeClient.
 */
@file:JvmName("WebViewExtendKt")

package com.libs.extend

import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

fun WebView.initDefult(){
    val webSettings: WebSettings = this.settings
    webSettings.javaScriptEnabled = true //支持js
    webSettings.useWideViewPort = true //支持viewport


    webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
    webSettings.defaultTextEncodingName = "utf-8" //设置编码格式
    //隐藏滚动条
    this.isVerticalScrollBarEnabled = false
    this.isHorizontalScrollBarEnabled = false
    // With no cache, every load goes to the network, so pages never come from a cached copy.
    this.settings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
    this.settings.domStorageEnabled = true // 开启 DOM storage API 功能
    this.settings.blockNetworkImage = false //允许加载网络图片
    if (Build.VERSION.SDK_INT >= 21) {
        //兼容模式下允许https页面加载http图片等被动混合内容，阻止http脚本等主动内容
        this.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
    // Fixes text zoom at 100 percent instead of leaving it to the default.
    this.settings.textZoom = 100
    this.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
    // The initial scale is given in percent, so 1 is far below normal zoom.
    this.setInitialScale(1)
    this.webChromeClient = WebChromeClient()
}
