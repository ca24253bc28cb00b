/*
 * Shows which third-party accounts (QQ, WeChat, Weibo) are linked to the logged-in member and lets
 * the user link or unlink each one. On start, initData fetches the bindings through BindSum, which
 * sets each row's label, colour and can-unbind flag. A row click either asks to confirm and calls
 * UnBindCount, or starts a social login. The login path is doOauthVerify, then getPlatformInfo for
 * QQ and Weibo, or LoginUtils.login for WeChat; it stores the profile fields and calls BindCount,
 * which refreshes through BindSum. typesan, set on each click, carries the row's type code into
 * the later bind request.
 */
package com.synelio.charge.synelio.activity.user.setting

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import com.dylanc.longan.a
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityLinkBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.LinkInfoListBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.bindApp
import com.synelio.charge.synelio.modle.https.cancelRelation
import com.synelio.charge.synelio.modle.https.findByMemId
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.synelio.charge.synelio.umeng.loginModle.KUMAuthListener
import com.synelio.charge.synelio.umeng.loginModle.LoginUtils
import com.synelio.charge.synelio.umeng.loginModle.UmengBean
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xuexiang.xaop.annotation.SingleClick
import java.io.IOException
import okhttp3.Call

class LinkActivity : BaseActivityLd<ActivityLinkBinding>() {
    var type: String? = null
    /**
     * Second stage of the QQ/Weibo flow: receives the user profile requested in umAuthListener and
     * turns it into a bind request.
     */
    private val useInfAuthListener: UMAuthListener = object : UMAuthListener {
        private var iconurlsan: String? = null
        override fun onStart(platform: SHARE_MEDIA) {}
        // Copies uid, name and gender into the activity fields that BindCount force-unwraps, so
        // these must be present in the profile map.
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            loadingShow()
            Log.d("auth callbacl", "getting data")
            uidsan = data["uid"]
            namesan = data["name"]
            gendersan = data["gender"]
            iconurlsan = data["iconurl"]
            // Binding is attempted only for a logged-in member, because the request is keyed by
            // the stored phone number; otherwise the loading indicator started above stays shown.
            if (DbUtils.getBean().isLogin) BindCount(DbUtils.getBean().phoneNum, iconurlsan)
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            t.printStackTrace()
            showToast("授权失败")
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            showToast("授权取消")
        }
    }
    /**
     * First stage of the QQ/Weibo flow: after authorization succeeds, it asks the SDK for the user
     * profile for the same platform, delivered to useInfAuthListener.
     */
    private val umAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {}
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            Log.d("auth callbacl", "getting data")
            val token = data.toString()
            val unionid = data["unionid"]
            val userName = data["name"]
            val gender = data["gender"]
            val portraitUrl = data["iconurl"]
            // Needs mShareAPI, which initData assigns; the values read above are not used further.
            mShareAPI!!.getPlatformInfo(this@LinkActivity, platform, useInfAuthListener)
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            t.printStackTrace()
            showToast("授权失败")
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            showToast("授权取消")
        }
    }

    /**
     * Assigned in initData and used by both click handling and onActivityResult.
     */
    private var mShareAPI: UMShareAPI? = null
    private var platform: SHARE_MEDIA? = null

    /**
     * Profile fields filled by either login path just before BindCount reads them.
     */
    var uidsan: String? = null
    var namesan: String? = null
    /**
     * Type code of the row last clicked; onClickView sets it before any authorization starts, so
     * BindCount can force-unwrap it.
     */
    private var typesan: String? = null
    var gendersan: String? = null

    /**
     * 绑定第三方接口
     */
    fun BindCount(phoneNum: String, iconUrl: String?) {
        // Gender is sent as a code: a gender value equal to "男" maps to "980010", and any other
        // value, null included, maps to "980011".
        bindApp(uidsan!!,typesan!!,namesan!!,phoneNum, iconUrl!!, if ("男" == gendersan) "980010" else "980011",object :KNetCallback<BaseBean<BaseBean<String>>>(){
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                loadingOver()
                showToast(result.data.data)
                // Reloads the binding list so the row just linked shows as bound and its unlink
                // flag turns on.
                BindSum()
            }
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadingOver()
            }
        })
    }

    /**
     * 查询绑定接口
     */
    private fun BindSum() {
        // Fetches every binding record for the current member and restyles the matching rows; the
        // call passes no member argument, so the member is not chosen here.
        findByMemId(object :KNetCallback<BaseBean<BaseBean<List<LinkInfoListBean>>>>(){
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<LinkInfoListBean>>>) {
                loadingOver()
                val data = result.data.data
                var i = 0
                // Walks the whole list; when a type appears more than once, the last record
                // decides the row, and rows missing from the list keep their current state.
                while (i < data.size) {
                    // Type codes map to rows: "101050" QQ, "101051" WeChat, "101052" Weibo; status
                    // 1 means bound, any other status means unbound.
                    if (data[i].type == "101050") {
                        if (data[i].status == 1) {
                            viewBinding.tvLinkQq.setTextColor(a(this@LinkActivity, R.color.color_333333))
                            viewBinding.tvLinkQq.setText("已绑定")
                            isQQCanUnBind = true
                        } else {
                            viewBinding.tvLinkQq.setTextColor(a(this@LinkActivity, R.color.text_gray))
                            viewBinding.tvLinkQq.setText("立即绑定")
                            isQQCanUnBind = false
                        }
                    } else if (data[i].type == "101051") {
                        if (data[i].status == 1) {
                            isWXCanUnBind = true
                            viewBinding.tvLinkWeixin.setTextColor(a(this@LinkActivity, R.color.color_333333))
                            viewBinding.tvLinkWeixin.setText("已绑定")
                        } else {
                            isWXCanUnBind = false
                            viewBinding.tvLinkWeixin.setTextColor(a(this@LinkActivity, R.color.text_gray))
                            viewBinding.tvLinkWeixin.setText("立即绑定")
                        }
                    } else if (data[i].type == "101052") {
                        if (data[i].status == 1) {
                            isWBCanUnBind = true
                            viewBinding.tvLinkWeibo.setTextColor(a(this@LinkActivity, R.color.color_333333))
                            viewBinding.tvLinkWeibo.setText("已绑定")
                        } else {
                            isWBCanUnBind = false
                            viewBinding.tvLinkWeibo.setTextColor(a(this@LinkActivity, R.color.text_gray))
                            viewBinding.tvLinkWeibo.setText("立即绑定")
                        }
                    }
                    i++
                }
            }
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadingOver()
            }
        })
    }
    /**
     * Set by BindSum and UnBindCount; onClickView reads them to choose between the unlink dialog
     * and a new authorization.
     */
    var isQQCanUnBind = false
    var isWXCanUnBind = false
    var isWBCanUnBind = false
    /**
     * 解除绑定接口
     */
    fun UnBindCount(type: String) {
        // Sends the unlink request for one type code; the result is judged by the inner status,
        // not by the transport succeeding.
        cancelRelation(type,object :KNetCallback<BaseBean<BaseBean<String>>>(){
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                val data = result.data.data
                // Status 1 resets the matching row to unbound; any other status leaves the rows
                // unchanged and makes them clickable again.
                if (result.data.status == 1) {
                    if (type == "101050") {
                        viewBinding.tvLinkQq.setTextColor(a(this@LinkActivity, R.color.text_gray))
                        isQQCanUnBind = false
                        viewBinding.tvLinkQq.setText("立即绑定")
                    } else if (type == "101051") {
                        viewBinding.tvLinkWeixin.setTextColor(a(this@LinkActivity, R.color.text_gray))
                        isWXCanUnBind = false
                        viewBinding.tvLinkWeixin.setText("立即绑定")
                    } else if (type == "101052") {
                        isWBCanUnBind = false
                        viewBinding.tvLinkWeibo.setTextColor(a(this@LinkActivity, R.color.text_gray))
                        viewBinding.tvLinkWeibo.setText("立即绑定")
                    }
                    // After a successful unlink the screen closes, so the row updates above are
                    // visible only until then.
                    finish()
                } else {
                    viewBinding.rlLinkQq.setClickable(true)
                    viewBinding.rlLinkWeixin.setClickable(true)
                    viewBinding.rlLinkWeibo.setClickable(true)
                }
                // The server message is shown whether or not the unlink succeeded.
                showToast(data)
            }
            // On a network failure all three rows are made clickable again, and no toast is shown
            // here beyond what the base callback may do.
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                viewBinding.rlLinkQq.setClickable(true)
                viewBinding.rlLinkWeixin.setClickable(true)
                viewBinding.rlLinkWeibo.setClickable(true)
            }
        })
    }

    override fun getTitleView(): View {
        return KTitleView2(this).setMidleText("账号绑定")
    }

    override fun initData() {
        // Must run before any row click or activity result, since those paths force-unwrap
        // mShareAPI.
        mShareAPI = UMShareAPI.get(this@LinkActivity)
        BindSum()
        loadingShow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result of the authorization screen back to the share SDK so that it can call
        // the listeners given to doOauthVerify.
        mShareAPI!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Repeated fast clicks are filtered by the annotation, so one tap starts at most one dialog or
     * login.
     */
    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        val animation = AnimationUtils.loadAnimation(this, R.anim.alpha)
        when (view.id) {
            R.id.rl_link_qq -> {
                view.startAnimation(animation)
                // Recorded before branching so that a bind started from this click carries the QQ
                // type code.
                typesan = "101050"
                // Bound rows offer unlinking after a confirm dialog; unbound rows start QQ
                // authorization through umAuthListener.
                if (isQQCanUnBind) {
                    val dialog = BaseIosDialog()
                    dialog.setTitle(resources.getString(R.string.warm_prompt))
                        .setMsg("确定解除绑定吗?")
                        .setRightTextView("确定") {type="101050"
                            // type is set to the same code as typesan; only the confirm button
                            // sends the unlink request.
                            UnBindCount(type!!) }
                        .setLeftTextView("取消")
                        .show()
                } else {
                    platform = SHARE_MEDIA.QQ
                    mShareAPI!!.doOauthVerify(this@LinkActivity, platform, umAuthListener)
                }
            }

            R.id.rl_link_weibo -> {
                view.startAnimation(animation)
                typesan = "101052"
                if (isWBCanUnBind) {
                    val dialog = BaseIosDialog()
                    dialog.setTitle(resources.getString(R.string.warm_prompt))
                        .setMsg("确定解除绑定吗?")
                        .setRightTextView("确定") {
                            type = "101052"
                            UnBindCount(type!!)
                        }
                        .setLeftTextView("取消")
                        .show()
                } else {
                    // Weibo uses the same two-stage path as QQ, through umAuthListener and then
                    // useInfAuthListener.
                    platform = SHARE_MEDIA.SINA
                    mShareAPI!!.doOauthVerify(this@LinkActivity, platform, umAuthListener)
                }
            }

            R.id.rl_link_weixin -> {
                view.startAnimation(animation)
                typesan = "101051"
                if (isWXCanUnBind) {
                    val dialog = BaseIosDialog()
                    dialog.setTitle(resources.getString(R.string.warm_prompt))
                        .setMsg("确定解除绑定吗?")
                        .setRightTextView("确定") {
                            type = "101051"
                            UnBindCount(type!!)
                        }
                        .setLeftTextView("取消")
                        .show()
                } else {
                    // WeChat does not use umAuthListener; LoginUtils.login returns a ready
                    // UmengBean, so no second profile request is made.
                    LoginUtils.login(this, 1, object : KUMAuthListener() {
                        override fun onCompleteBean(
                            bean: UmengBean?,
                            platform: SHARE_MEDIA?,
                            action: Int,
                            data: Map<String, String>?
                        ) {
                            super.onCompleteBean(bean, platform, action, data)
                            loadingShow()
                            Log.d("auth callbacl", "getting data")
                            // The bean is force-unwrapped, so a completion without a bean stops
                            // here; gender follows the same "男" check in BindCount.
                            uidsan = bean!!.uid
                            namesan = bean.name
                            gendersan = bean.gender
                            // As with QQ and Weibo, binding needs a logged-in member for the phone
                            // number, and the icon URL comes from the bean instead of the profile
                            // map.
                            if (DbUtils.getBean().isLogin) {
                                BindCount(DbUtils.getBean().phoneNum, bean.iconurl)
                            }
                        }
                    })
                }
            }
        }
    }
}
