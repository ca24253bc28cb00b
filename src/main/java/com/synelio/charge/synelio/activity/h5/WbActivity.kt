/*
 * Shows a web page in a WebView, puts the page's own title in the header and offers a share
 * action. initData first registers the title, default and "shareAction" handlers on the WebView.
 * It then reads the launch extras. A parsed ActionBean builds the page address and the share data
 * locally. A plain string extra is loaded as the address and, when it carries an activity code,
 * share data is fetched from the network into shareBean. showShareDialog reads whatever shareBean
 * holds at that moment. Back presses walk the WebView history before the screen closes.
 */
package com.synelio.charge.synelio.activity.h5

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.dylanc.longan.k
import com.dylanc.longan.x
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.KLog
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.intentExtrasString
import com.mo.lib.utils.isFastClick
import com.mo.lib.utils.view.initDefult
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.databinding.ActivityH52Binding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.ActionBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ShareInfoBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findActivityByTypeNew
import com.libs.utils.dataUtil.date.DateUtil
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.synelio.charge.synelio.modle.view.dialog.ShareDialog
import com.umeng.socialize.UMShareAPI
import com.xuexiang.xutil.security.EncryptUtils
import okhttp3.Call

class WbActivity : BaseActivityLd<ActivityH52Binding>() {

    /**
     * Stays null when reading the "extra" value throws, which sends initData down the plain-URL
     * branch.
     */
    private var dataBean: ActionBean? = null
    /**
     * Filled either from dataBean or by the network callback in initShare, so it can still be null
     * when the user taps share, and then no dialog opens.
     */
    private var shareBean: ShareInfoBean? = null
    private lateinit var titleView: KTitleView2

    override fun getTitleView(): View {
        titleView = KTitleView2(this@WbActivity)
        return titleView
    }

    override fun initData() {
        // Placeholder header text until onReceivedTitle replaces it with the loaded page's title.
        titleView.setMidleText("加载中...")
        viewBinding.webview.also {
            it.initDefult()
            it.webChromeClient = object : android.webkit.WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    titleView.setMidleText(title)
                }
            }
            it.setDefaultHandler { data, function ->
                KLog.i("====收到web数据====$data")
                function.a("0")
            }
            it.l("shareAction") { data, function ->
                if (dataBean?.isLogin == "1" && !DbUtils.getBean().isLogin) {
                    BaseIosDialog()
                        .setTitle("请先登录")
                        .setMsg("您还未登录账号，请先登录再分享")
                        .setLeftTextView("取消")
                        .setRightTextView("确定") {
                            val context = x()
                            context.startActivity(Intent(context, LoginActivity::class.java).putExtras(bundleOf()))
                        }
                        .show()
                } else {
                    // Taps repeated within 1000 ms are ignored.
                    if (!isFastClick(1000)) return@l
                    showShareDialog()
                }
            }
        }
        try {
            dataBean = k<ActionBean>("extra").value
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the string extra is kept in dataString and dataBean remains null.
            dataString = intentExtrasString().value
        }
        dataBean?.also {
            // Only this scene value loads a page and builds share data; any other value leaves the
            // WebView empty and shareBean null, because the branch below runs only when dataBean
            // itself is null.
            if (it.activityScenes == "994006") {
                val host = "https://app2.evcharge.example:9100/" + it.avtivityModel
                // serialno is read from the field set in onResume, so its value depends on whether
                // onResume has already run.
                val h5Url = "$host?activityCode=${it.activityCode}&memId=${DbUtils.getBean().member}&serialno=$serialno"
                KLog.i(h5Url)
                viewBinding.webview.loadUrl(h5Url)

                shareBean = ShareInfoBean().also { bean ->
                    bean.avtivityModel = it.avtivityModel
                    bean.shareTitle = it.shareTitle
                    bean.shareContent = it.shareContent
                    bean.shareImg = it.shareImg
                }
            }
        } ?: let {
            val url = intentExtrasString().value
            KLog.i(url)
            viewBinding.webview.loadUrl(url)
            //链接带有活动码时
            if (url.contains("activityCode")) {
                // The code starts after the first '='; logged-in users cut at the first '&',
                // others take the rest of the URL. For example, "?activityCode=A1&memId=9" gives
                // "A1" when logged in and "A1&memId=9" otherwise.
                val acCode = url.substring(
                    url.indexOf("=") + 1,
                    if (DbUtils.getBean().isLogin) url.indexOf("&") else url.length
                )
                initShare(acCode)
            }
        }
    }

    private fun initShare(acCode: String) {
        // The share icon appears at once; tapping it before the request below succeeds opens
        // nothing.
        titleView.setRightSrc(R.mipmap.share_3) {
            showShareDialog()
        }
        /* 获取分享数据*/
        findActivityByTypeNew("", acCode, object : KNetCallback<BaseBean<BaseBean<ShareInfoBean>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<ShareInfoBean>>) {
                // Only success is handled, so a failed request leaves shareBean unchanged.
                shareBean = result.data.data
            }
        })
    }

    private fun showShareDialog() {
        shareBean?.apply {
            // An empty avtivityModel falls back to a fixed site address instead of the
            // model-specific page; the image path is appended to a separate static host.
            ShareDialog(
                if (avtivityModel.isEmpty()) "http://www.evcharge.example/" else "https://app2.evcharge.example:9100/$avtivityModel",
                shareTitle,
                shareContent,
                "https://static.evcharge.example:9106/$shareImg"
            ).show()
        }
    }

    private var serialno = ""
    private var dataString = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also passed on to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base class tears down the activity.
        viewBinding.webview?.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewBinding.webview.apply {
                // Back steps through the page history first, and the default handling runs only
                // when there is no history left.
                if (canGoBack()) {
                    goBack()//返回上一页面
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume from DateUtil.getMS(), so each return to the screen yields a
        // new serialno.
        serialno = EncryptUtils.W("${DateUtil.getMS()}")
    }
}
