/*
 * Shows order history as two tabs over a pager holding a charge fragment and a reservation
 * fragment. The pos field is the one selected index: tab clicks and pager page changes both write
 * it, then call onPageSelected. That method repaints both tab labels and underlines from pos and
 * moves the pager to that page.
 */
package com.synelio.charge.synelio.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dylanc.longan.n
import com.mo.lib.adapter.KFragmentPagerAdapter
import com.mo.lib.listener.KOnPageChangeListener
import com.mo.lib.ui.fragment.BaseVbFragment
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.databinding.FraHistoryBinding

class HistoryFragment : BaseVbFragment<FraHistoryBinding>() {
    /**
     * 0 means the charge tab and 1 the reservation tab. Any other value leaves both tabs
     * unhighlighted.
     */
    var pos = 0

    private fun onPageSelected() {
        viewBinding.tvFraHistoryCharge.setTextColor(
            n(if (pos == 0) "#0025C2" else "#000000")
        )
        viewBinding.vFraHistoryCharge.visibility = if (pos == 0) View.VISIBLE else View.INVISIBLE
        viewBinding.tvFraHistoryRevervation.setTextColor(
            n(if (pos == 1) "#0025C2" else "#000000")
        )
        viewBinding.vFraHistoryRevervation.visibility =
            if (pos == 1) View.VISIBLE else View.INVISIBLE
        // Tab clicks reach the pager only through this line, because the click handlers change
        // only pos.
        viewBinding.vpFraHis.currentItem = pos
    }

    override fun initView(savedInstanceState: Bundle?) {
        val listFra = mutableListOf<Fragment>(
            HistoryChargeFragment(),
            HistoryRevervationFragment(),
        )
        viewBinding.vpFraHis.adapter =
            KFragmentPagerAdapter(childFragmentManager, listFra, mutableListOf("充电订单", "预约订单"))
        // With two pages, a limit of 1 keeps the page that is not shown alive as well.
        viewBinding.vpFraHis.offscreenPageLimit = 1
        viewBinding.vpFraHis.addOnPageChangeListener(object : KOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pos = position
                // Qualified so that it calls the fragment's repaint method, not this listener's
                // own onPageSelected.
                this@HistoryFragment.onPageSelected()
            }
        })
        viewBinding.vpFraHis.setNoScroll(true)
        viewBinding.llFraHistoryCharge.setClick {
            pos = 0
            onPageSelected()
        }
        viewBinding.llFraHistoryRevervation.setClick {
            pos = 1
            onPageSelected()
        }
        // Paints the starting state for pos 0, since the listener has not fired yet.
        onPageSelected()
    }

}
