/*
 * Hosts three RedPacketFragment pages in the base view pager, with a custom header above them.
 * initData calls super first, then sets the status bar and builds the header in addTop. addTop
 * binds a RedPacketBean1 to the header and makes three header rows switch pages. It also replaces
 * that bean from sticky "user_no_red" events, which the fragments post, and copies the selected
 * page index into binding.selectPosition.
 */
package com.synelio.charge.synelio.activity.wallet.redpacket

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.mo.lib.listener.KOnPageChangeListener
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.activity.BaseVpActivity
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.databinding.TopRedPacketBinding
import com.synelio.charge.synelio.modle.beankt.RedPacketBean1
import com.synelio.charge.synelio.modle.utils.statusBar
import com.synelio.charge.synelio.modle.view.KTitleView2

class RedPacketActivity : BaseVpActivity() {
    /**
     * No title list is supplied; pages are switched from the header rows instead.
     */
    override fun getVpTitleList(): ArrayList<String>? {
       return null
    }
    private fun addTop() {
        val topView = getView(
            R.layout.top_red_packet, viewBinding!!.llBaserVpTop
        )
        // The !! throws if the inflated header layout has no data binding.
        val binding = DataBindingUtil.bind<TopRedPacketBinding>(topView)!!
        // An empty bean is shown until a "user_no_red" value arrives.
        binding.bean = RedPacketBean1()
        val titleView = topView.findViewById<KTitleView2>(R.id.ktv_top_red_packet)
        // The help action opens WbActivity with a fixed agreements page address passed as "extra".
        titleView.setMidleText("红包").setRightText("帮助") {
            val context = x()
            context.startActivity(
                Intent(context, WbActivity::class.java).putExtras(
                    bundleOf("extra" to "https://app2.charge-service.example:9100/active/agreements.html")
                )
            )
        }.setBackgroundTransparent().setShowStateView().setShowBottomLine(false)

        // Indices 0, 1 and 2 follow the fragment order in getVpFragmentsList: unused, used,
        // expired.
        topView.findViewById<View>(R.id.ll_redpachet_top_money_unuse).setOnClickListener {
            viewBinding.vpBaserVp.currentItem = 0
        }
        topView.findViewById<View>(R.id.ll_redpachet_top_money_used).setOnClickListener {
            viewBinding.vpBaserVp.currentItem = 1
        }
        topView.findViewById<View>(R.id.ll_redpachet_top_money_over).setOnClickListener {
            viewBinding.vpBaserVp.currentItem = 2
        }
        // observeSticky also delivers a value posted before this observer was added. The cast
        // expects the RedPacketBean1 that RedPacketFragment posts after loading page 1.
        LiveEventBus.get("user_no_red").observeSticky(
            this
        ) { o -> binding.bean = o as RedPacketBean1 }

        viewBinding.llBaserVpTop.addView(topView)
        viewBinding.vpBaserVp.addOnPageChangeListener ( object :KOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                super.onPageSelected(i)
                // Keeps the header's selectPosition equal to the shown page; swiping to the last
                // page sets 2, whether the swipe or a header row caused the change.
                binding.selectPosition = i
            }
        })
    }

    /**
     * This list order fixes the page indices that the header rows select, and each "extra" value
     * becomes that page's status type.
     */
    override fun getVpFragmentsList(): MutableList<Fragment> {
        return mutableListOf(RedPacketFragment().apply {
            arguments = bundleOf("extra" to "0")
        }, RedPacketFragment().apply {
            arguments = bundleOf("extra" to "1")
        }, RedPacketFragment().apply {
            arguments = bundleOf("extra" to "2")
        })
    }

    override fun initData() {
        super.initData()
        statusBar {
            c().g(true)
        }
        addTop()
    }

}
