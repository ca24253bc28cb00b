/*
 * Shows a three-page coupon pager whose pages are CouponFragment instances, each created with the
 * type string "0", "1" or "2" as its "extra" argument. initData adds a custom header on top of the
 * base pager. The header's title bar opens a help web page. Its three tab views set the pager's
 * current item, and a page-change listener writes the selected position back into the header
 * binding's select.
 */
package com.synelio.charge.synelio.activity.wallet.coupon

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dylanc.longan.x
import com.mo.lib.listener.KOnPageChangeListener
import com.mo.lib.ui.activity.BaseVpActivity
import com.mo.lib.utils.setClick
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.databinding.TopConponBinding
import com.synelio.charge.synelio.modle.utils.statusBar
import com.synelio.charge.synelio.modle.view.KTitleView2

/**
 *  description :优惠券界面
 */

class CouponActivity : BaseVpActivity() {

    /**
     * Header and pager are linked both ways: taps move the pager, and page changes update
     * binding.select.
     */
    private fun addTop() {
        val view: View = getView(R.layout.top_conpon, viewBinding!!.llBaserVpTop)
        val binding: TopConponBinding = DataBindingUtil.bind<TopConponBinding>(view)!!
        // Starts on the first tab, matching the pager's initial item 0.
        binding.select = 0

        view.findViewById<KTitleView2>(R.id.ktv_top_conpon)
            .setMidleText("优惠券")
            .setRightText("帮助"){
                x().startActivity(
                    Intent(x(), WbActivity::class.java)
                        .putExtras(bundleOf("extra" to "https://app2.example:9100/APP/youhuijuanhelp.html")))
            }
            .setBackgroundTransparent()
            .setShowStateView()
            .setShowBottomLine(false)

        // The indices 0, 1 and 2 must follow the fragment order in getVpFragmentsList; for
        // example, tapping the used tab selects page 1, which is the fragment built with "1".
        view.findViewById<View>(R.id.ll_coupon_unuse).setClick {
            viewBinding.vpBaserVp.currentItem = 0
        }
        view.findViewById<View>(R.id.ll_coupon_used).setClick {
            viewBinding.vpBaserVp.currentItem = 1
        }
        view.findViewById<View>(R.id.ll_coupon_over).setClick {
            viewBinding.vpBaserVp.currentItem = 2
        }

        viewBinding.llBaserVpTop.addView(view)

        // Both tab taps (through currentItem) and swipes reach onPageSelected, so after the
        // initial 0 this is where the highlighted tab changes.
        viewBinding.vpBaserVp.addOnPageChangeListener(object : KOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.select = position
            }
        })
    }


    override fun initData() {
        super.initData()
        statusBar {
            c()
            g(true)
        }
        addTop()
    }

    /**
     * No pager titles are supplied; the header's tab views act as the tabs.
     */
    override fun getVpTitleList(): ArrayList<String>? = null

    /**
     * Each string is the coupon type that the fragment reads back from "extra", so a page's
     * position equals its type value.
     */
    override fun getVpFragmentsList(): MutableList<Fragment> {
        return mutableListOf<Fragment>(
            "0".builtFragment(CouponFragment::class.java),
            "1".builtFragment(CouponFragment::class.java),
            "2".builtFragment(CouponFragment::class.java),
        )
    }

    /**
     * Creates the fragment through [FragmentFactory] with this string as its "extra" argument.
     */
    private fun <T : Fragment> String.builtFragment(clazz: Class<T>): T {
        val bundle = bundleOf("extra" to this)
        // The class is resolved by name with the activity's class loader, and the fragment needs a
        // public no-argument constructor, or newInstance throws.
        val fragmentClass = FragmentFactory.loadFragmentClass(classLoader, clazz.name)
        @Suppress("UNCHECKED_CAST")
        val fragment = fragmentClass.getConstructor().newInstance() as T
        // The bundle gets the fragment's class loader so values stored in the arguments can be
        // unmarshalled with it.
        bundle.classLoader = fragment.javaClass.classLoader
        fragment.arguments = bundle
        return fragment
    }

}
