/*
 * Shows a pager of promotional images once a location step has finished. initView asks for
 * location permission. If it is granted, a location request's callback calls showAd. If it is
 * denied, further location requests are switched off and showAd runs at once. showAd fetches the
 * ad list only while the shared isShowAd flag is true, and clears the flag when the request
 * completes. A non-empty list goes to setView, while an empty result or a network error goes to
 * toMainActivityRefresh. setView fills the pager and its dot indicator and routes taps to
 * WbActivity or LoginActivity.
 */
package com.synelio.charge.synelio.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.x
import com.mo.lib.utils.requestLocPermissions
import com.mo.lib.utils.setCanRequstLocPermission
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.databinding.ActivityActionBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.ActionBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findActivityByIsShow
import com.synelio.charge.synelio.modle.utils.actionLoction
import com.synelio.charge.synelio.modle.utils.loadImage
import com.synelio.charge.synelio.modle.view.dialog.isShowAd
import okhttp3.Call
import java.io.IOException

class AdActivity : BaseActivityLd<ActivityActionBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Stays hidden until setView has data, so nothing is drawn while location and the fetch
        // are still running.
        viewBinding.llDialogAction.visibility = View.GONE
        requestLocPermissions { ok ->
            if (ok) {
                // The safe call skips startLocation when actionLoction returns null, and in that
                // case this callback is not started here.
                actionLoction(x(), true, null) {
                    showAd()
                }?.startLocation()
            } else {
                // A denied request still reaches showAd, so the ad step goes ahead without
                // location.
                setCanRequstLocPermission(false)
                showAd()
            }
        }
    }


    override fun initData() {
    }


    // Swallows the first back key press instead of leaving the ad page
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0
    }

    /**
     * Consumes every touch that reaches the activity itself rather than a child view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    /**
     * Expects a non-empty list, as showAd guarantees. The dot count equals the list size, so each
     * pager position passed to selectChange has a matching dot.
     */
    fun setView(actionBean: List<ActionBean>) {
        viewBinding.llDialogAction.visibility = View.VISIBLE
        viewBinding.dvGuide.setSize(actionBean.size)
            .setWidthDp(7)
            .setMargins(9)
            .setDotBackground(R.drawable.selector_dot_guide)
            .getInitView()
        viewBinding.bvpActivity.adapter = object : BaseQuickAdapter<ActionBean, BaseViewHolder>(
            R.layout.item_image, actionBean.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: ActionBean) {
                val view = holder.getView<ImageView>(R.id.iv_item_image)
                // The image address is a fixed host prefix followed by homeImg as it stands.
                view.loadImage(
                    "https://static.example:9106/" + item.homeImg,
                    R.drawable.def_station,
                    R.drawable.def_station
                )

                view.setClick {
                    // Scene "994006" passes the tapped ad to WbActivity and may require login
                    // first. Every other scene builds a page address for WbActivity.
                    if (item.activityScenes == "994006") {
                        // The login gate applies only when isLogin is "1" and the stored user is
                        // logged out. For example, isLogin "0" opens WbActivity directly.
                        if (item.isLogin == "1" && !DbUtils.getBean().isLogin()) {
                            showToast("请先登录示例账号!")
                            val context = x()
                            context.startActivity(
                                Intent(context, LoginActivity::class.java).putExtras(bundleOf())
                            )
                        } else {
                            val context = x()
                            context.startActivity(
                                Intent(context, WbActivity::class.java).putExtras(
                                    bundleOf("extra" to item)
                                )
                            )
                        }
                    } else {
                        val context = x()
                        context.startActivity(
                            Intent(context, WbActivity::class.java).putExtras(
                                bundleOf(
                                    "extra" to "https://app2.example:9100/" + item.avtivityModel + "?activityCode=${item.activityCode}" + if (DbUtils.getBean()
                                            .isLogin()
                                    ) "&phoneNum=${DbUtils.getBean().phoneNum}" else ""
                                )
                            )
                        )
                    }
                }
            }
        }
        // Moves the dot highlight to the page the pager settles on.
        viewBinding.bvpActivity.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBinding.dvGuide.selectChange(position)
            }
        })
        // The close button leaves through the same exit as an empty or failed fetch.
        viewBinding.ivActivityCha.setClick {
            toMainActivityRefresh()
        }
    }

    fun showAd() {
        if (isShowAd) {
            findActivityByIsShow(object :
                KNetCallback<BaseBean<BaseBean<List<ActionBean>>>>() {
                override fun onSuccess(
                    call: Call,
                    s: BaseBean<BaseBean<List<ActionBean>>>
                ) {
                    val list = s.data?.data
                    // A null outer data, a null inner data or an empty list all count as "no ad".
                    if (list == null || list.isNullOrEmpty()) {
                        toMainActivityRefresh()
                    } else {
                        setView(list)
                    }
                }

                override fun onError(
                    call: Call,
                    iOException: IOException
                ) {
                    super.onError(call, iOException)
                    toMainActivityRefresh()
                }

                override fun onComplete(call: Call, throwable: Throwable?) {
                    super.onComplete(call, throwable)
                    // Once cleared, later showAd calls skip the fetch and go straight to
                    // toMainActivityRefresh.
                    isShowAd = false
                }
            })
        } else toMainActivityRefresh()
    }

}
