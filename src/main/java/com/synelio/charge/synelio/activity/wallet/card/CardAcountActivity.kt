/*
 * Shows the recharge card account screen: a two-page pager of CardAbleFragment lists sits under a
 * custom header holding the balance, help and bind links, and two tab labels. Tapping a tab label
 * moves the pager, and every page change calls setSelect on the header binding so the tab
 * highlight follows swipes as well. The header TextViews are kept in fields so that a
 * "refreshCardInfo" event can fetch the account through getCardAccount and rewrite the balance and
 * card counts. Those labels change only when that event arrives after initView has registered the
 * observer.
 */
package com.synelio.charge.synelio.activity.wallet.card

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dylanc.longan.startActivity
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.listener.KOnPageChangeListener
import com.mo.lib.ui.activity.BaseVpActivity
import com.mo.lib.utils.setClick
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.user.customservice.UserServiceActivity
import com.synelio.charge.synelio.databinding.ActCardAcountTopBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CardBalanceBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.getCardAccount
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2

import okhttp3.Call

/**
 * 功能：充值卡账号
 */
class CardAcountActivity: BaseVpActivity() {

    /**
     * 余额
     */
    var tv_act_card_acount_top_balance: TextView? = null

    /**
     * 可用卡
     */
    var tv_card_acount_top_tab_able_can: TextView? = null

    /**
     * 不可用卡
     */
    var tv_card_acount_top_tab_able_un: TextView? = null

    /**
     * The title bar's right icon, sized 20 by 20, opens customer service with an empty "extra"
     * value.
     */
    override fun getTitleView(): View {
        val titleView = KTitleView2(this)
        return titleView.setMidleText("充值卡账户")
            .setRightSrc(R.mipmap.kefu_1, 20, 20 ) {
                startActivity<UserServiceActivity>("extra" to "")
            }
    }

    /**
     * Page order is relied on: index 0 holds usable cards (argument 1) and index 1 unusable cards
     * (argument 0), and the tab click handlers in initView switch to those indexes.
     */
    override fun getVpFragmentsList(): MutableList<Fragment> {

        // 第一页为可用卡(1)，第二页为不可用卡(0)
        return mutableListOf(
            CardAbleFragment(1),
            CardAbleFragment(0)
        )
    }

    /**
     * No pager titles are supplied; the header's own tab labels act as titles.
     */
    override fun getVpTitleList(): ArrayList<String>? {
        return null
    }

    override fun initData() {
        super.initData()

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setStatusBarDark()

        // The header is inflated against llBaserVpTop and is added to that container only after
        // all of its click handlers are wired.
        val topView = getView(R.layout.act_card_acount_top, viewBinding!!.llBaserVpTop)
        // The `!!` throws if the inflated layout is not a data-binding layout.
        val viewTop = DataBindingUtil.bind<ActCardAcountTopBinding>(topView)!!

        //余额
        tv_act_card_acount_top_balance = viewTop.tvActCardAcountTopBalance

        //帮助中心
        viewTop.llCardAcountTopHelp.setClick {
            startActivity<WbActivity>("extra" to "https://app.example:9100/APP/help.html")
        }

        //绑卡
        viewTop.tvCardAcountTopBind.setClick {
            startActivity<BindCardActivity>()
        }

        //可用卡
        tv_card_acount_top_tab_able_can = viewTop.tvCardAcountTopTabAbleCan
        viewTop.llCouponUseCan.setClick {
            viewBinding.vpBaserVp.setCurrentItem(0)
        }

        //不可用卡
        tv_card_acount_top_tab_able_un = viewTop.tvCardAcountTopTabAbleUn
        viewTop.llCouponUsed.setClick {
            viewBinding.vpBaserVp.setCurrentItem(1)
        }

        viewBinding!!.llBaserVpTop.addView(topView)

        // Keeps the header tab selection in step with the pager, whether the page changed by a
        // swipe or a tab tap.
        viewBinding.vpBaserVp.addOnPageChangeListener(object : KOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewTop.setSelect(position)
            }
        })

        // The observer is tied to this activity's lifecycle, and each event starts a fresh account
        // request.
        LiveEventBus.get<String>("refreshCardInfo").observe(this){
            getCardAccount(object : KNetCallback<BaseBean<CardBalanceBean>>() {
                override fun onSuccess(call: Call, result: BaseBean<CardBalanceBean>) {

                    // The header is updated only on success: money goes through getStringLimitSize
                    // with 2, and the counts appear in parentheses, so a usable count of 3 shows
                    // as 可用卡(3).
                    tv_act_card_acount_top_balance?.text =
                        getStringLimitSize(result.data.money, 2).toString()

                    //更改可用卡信息
                    tv_card_acount_top_tab_able_can?.text = "可用卡(${result.data.usable})"

                    //更改不可用卡信息
                    tv_card_acount_top_tab_able_un?.text = "不可用卡(${result.data.unusable})"
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()

    }

}
