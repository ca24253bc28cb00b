/*
 * Hosts four tab fragments in one container and sends launch extras on to a follow-up screen.
 * initView shows tab 0 on a fresh start, wires the bottom bar and branches on the integer extra.
 * onNewIntent shows tab 0 and then runs the same branching 500 ms later. The binding's selectId
 * holds the current tab; showFragment and onBackPressed both use it. initData starts HttpsService
 * and switches to tab 1 on each ToMoreList event.
 */
package com.synelio.charge.synelio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.dylanc.longan.g
import com.dylanc.longan.x
import com.mo.lib.bean.JustBooleanBean
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.utils.KLog
import com.mo.lib.utils.changeFragments1
import com.mo.lib.utils.content.finishOtherActivity
import com.mo.lib.utils.intentExtrasInt
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.activity.power.ZxingActivity
import com.synelio.charge.synelio.activity.search.SearchActivity
import com.synelio.charge.synelio.activity.station.NearStationActivity
import com.synelio.charge.synelio.databinding.ActMainNewBinding
import com.synelio.charge.synelio.main.HistoryFragment
import com.synelio.charge.synelio.main.HomeFragment
import com.synelio.charge.synelio.main.StationListFragment
import com.synelio.charge.synelio.main.UserFragment
import com.synelio.charge.synelio.main.showUpVersionActivty
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.MmkvHelper
import com.synelio.charge.synelio.modle.https.findMemberById
import com.synelio.charge.synelio.modle.service.HttpsService

class MainActivity : BaseActivityLd<ActMainNewBinding>() {
    /**
     * Tab indexes 0–3, used by showFragment and checked in onBackPressed, are positions in this
     * array, so reordering it changes what every bar button opens.
     */
    var fragments = arrayOf<Fragment>(
        HomeFragment(),
        StationListFragment(),
        HistoryFragment(),
        UserFragment()
    );
    override fun isImmerseBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        finishOtherActivity(MainActivity::class.java)
        showFragment(0)
        postDelayed({
            // Uses the same mapping as initView, except that 3 only logs here instead of reaching
            // the else branch; each screen started here gets extra -1, while the scan button
            // passes 1.
            when (intentExtrasInt().value) {
                1 -> x().let { it.startActivity(Intent(it, ZxingActivity::class.java).putExtras(bundleOf("extra" to -1))) }
                0 -> x().let { it.startActivity(Intent(it, NearStationActivity::class.java).putExtras(bundleOf("extra" to -1))) }
                2 -> x().let { it.startActivity(Intent(it, SearchActivity::class.java).putExtras(bundleOf("extra" to -1))) }
                3 -> {
                    KLog.i("退出登录")
                }
                else->{
                    showUpVersionActivty()
                }
            }
        }, 500)

    }

    override fun onResume() {
        super.onResume()
        finishOtherActivity(MainActivity::class.java)
        // Runs on every resume, so member data is requested again each time the activity returns
        // to the foreground.
        findMemberById()
    }

    private fun showFragment(index: Int) {
        viewBinding.run {
            // selectId starts null, so the first call always switches; tapping the current tab
            // does nothing, e.g. selectId 2 with index 2 skips changeFragments1.
            if (selectId == null || selectId != index) {
                selectId = index
                changeFragments1(R.id.fl_main_new, fragments, index)
            }
        }

    }

    override fun initData() {
        MmkvHelper.putVersionName()
        HttpsService.start()

        // The cast throws ClassCastException for any other payload type, so only JustBooleanBean
        // events reach showFragment(1).
        LiveEventBus.get("ToMoreList").observe(this, Observer<Any> { data ->
            data as JustBooleanBean
            showFragment(1)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        finishOtherActivity(MainActivity::class.java)
        // Only a fresh start requests tab 0 here; with saved state no tab is chosen in this
        // method.
        if (null == savedInstanceState)
            showFragment(0)
        viewBinding.run {
            llMainNewHome.setClick {
                showFragment(0)
            }
            llMainNewStations.setClick {
                showFragment(1)
            }
            ivMainNewScan.setClick {
                // Logged-out users get LoginActivity with an empty bundle instead of the scanner.
                when (DbUtils.getBean().isLogin()) {
                    true -> x().let { it.startActivity(Intent(it, ZxingActivity::class.java).putExtras(bundleOf("extra" to 1))) }
                    false -> x().let { it.startActivity(Intent(it, LoginActivity::class.java).putExtras(bundleOf())) }
                }
            }
            llMainNewOrders.setClick {
                showFragment(2)
            }
            llMainNewUser.setClick {
                showFragment(3)
            }
            Glide.with(this@MainActivity as Activity).asGif().load(R.drawable.gif_scan_1).into(ivMainNewScan)
            // Any value other than 0, 1 or 2, including 3, goes to showUpVersionActivty.
            when (intentExtrasInt().value) {
                1 -> x().let { it.startActivity(Intent(it, ZxingActivity::class.java).putExtras(bundleOf("extra" to -1))) }
                0 -> x().let { it.startActivity(Intent(it, NearStationActivity::class.java).putExtras(bundleOf("extra" to -1))) }
                2 -> x().let { it.startActivity(Intent(it, SearchActivity::class.java).putExtras(bundleOf("extra" to -1))) }
                else->{
                    showUpVersionActivty()
                }
            }
        }

    }

    override fun onBackPressed() {
        // From any other tab, or with selectId still null, Back returns to tab 0; g() runs only
        // when tab 0 is already selected.
        if (viewBinding.selectId != 0) {
            showFragment(0)
        } else {
            g()
        }
    }
}
