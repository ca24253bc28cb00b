/*
 * Shows the user's cars as pages in a view pager. When the stored user bean's enterprice flag is
 * set, there are three list fragments with extras "0", "1" and "2", plus a custom tab bar;
 * otherwise there is a single "0" page and no tab bar. `initData` builds the tab bar and a bottom
 * add-car bar, then links pager page changes to the tab highlight and the bottom bar's visibility.
 * A sticky bus event fills the tab counts and chooses between the add-car row and a tips label.
 */
package com.synelio.charge.synelio.activity.user.cars

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.mo.lib.listener.KOnPageChangeListener
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.activity.BaseVpActivity
import com.mo.lib.utils.setClick
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.CarNumBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2

class MyCarListActivity : BaseVpActivity() {

    /**
     * Read once, lazily, so the fragment list and the tab-bar decision in `initData` both use the
     * same value.
     */
    private val isEnpterprice by lazy {
        DbUtils.getBean().enterprice
    }


    /**
     * These stay null unless `initData` inflates the enterprise tab bar.
     */
    private var tv_bar_car_table_all: TextView? = null
    private var v_bar_car_table_all: View? = null
    private var tv_bar_car_table_num: TextView? = null
    private var v_bar_car_table_num: View? = null
    private var tv_bar_car_table_enpterprice: TextView? = null
    private var v_bar_car_table_enpterprice: View? = null

    /**
     * `index` is a pager position from 0 to 2. The selected tab gets text colour "#0025C2" and a
     * visible underline; the others get "#333333" and a hidden underline. The `!!` calls require
     * the tab views to have been assigned first.
     */
    private fun selectChange(index: Int) {
        tv_bar_car_table_all!!.setTextColor(n("#${if (index == 0) "0025C2" else "333333"}"))
        v_bar_car_table_all!!.visibility = if (index == 0) View.VISIBLE else View.GONE
        tv_bar_car_table_num!!.setTextColor(n("#${if (index == 1) "0025C2" else "333333"}"))
        v_bar_car_table_num!!.visibility = if (index == 1) View.VISIBLE else View.GONE
        tv_bar_car_table_enpterprice!!.setTextColor(n("#${if (index == 2) "0025C2" else "333333"}"))
        v_bar_car_table_enpterprice!!.visibility = if (index == 2) View.VISIBLE else View.GONE
    }

    override fun getTitleView(): View? {
        setStatusBarDark()
        return KTitleView2(this).setMidleText("我的爱车")
    }

    /**
     * The extras line up with the tab indices, so tab 1 maps to the fragment with extra "1".
     */
    override fun getVpFragmentsList(): List<Fragment> {
        return if (isEnpterprice) {
            arrayListOf(
                newCarListFragment("0"),
                newCarListFragment("1"),
                newCarListFragment("2")
            )
        } else {
            arrayListOf(newCarListFragment("0"))
        }
    }

    // Creates the fragment through FragmentFactory with the activity's class loader
    private fun newCarListFragment(extra: String): MyCarListFragment {
        val bundle = Bundle()
        bundle.putString("extra", extra)
        // Loads the class through the activity's class loader and calls the no-arg constructor.
        // The bundle's class loader is set to the fragment's own loader before the bundle is
        // attached as arguments.
        val fragmentClass = FragmentFactory.loadFragmentClass(classLoader, MyCarListFragment::class.java.name)
        val fragment = fragmentClass.getConstructor().newInstance()
        bundle.classLoader = fragment.javaClass.classLoader
        fragment.arguments = bundle
        return fragment as MyCarListFragment
    }

    /**
     * Returning null means the pager has no built-in titles; labels come from the custom tab bar.
     */
    override fun getVpTitleList(): ArrayList<String>? {
        return null
    }

    /**
     * Filled in `initData` and read later by the bus observer.
     */
    var tv_item_my_car_bottom_tips: TextView? = null
    var ll_item_my_car_bottom: LinearLayout? = null

    override fun initData() {
        super.initData()

        if (isEnpterprice) {
            // Each tab click only sets the pager item; the highlight then changes through
            // `onPageSelected`.
            getView(R.layout.bar_cars_top_table, viewBinding.llBaserVpTop).apply {
                tv_bar_car_table_all = findViewById(R.id.tv_bar_car_table_all)
                v_bar_car_table_all = findViewById(R.id.v_bar_car_table_all)
                tv_bar_car_table_all?.setClick { viewBinding.vpBaserVp.currentItem = 0 }
                tv_bar_car_table_num = findViewById(R.id.tv_bar_car_table_num)
                v_bar_car_table_num = findViewById(R.id.v_bar_car_table_num)
                tv_bar_car_table_num?.setClick { viewBinding.vpBaserVp.currentItem = 1 }
                tv_bar_car_table_enpterprice = findViewById(R.id.tv_bar_car_table_enpterprice)
                v_bar_car_table_enpterprice = findViewById(R.id.v_bar_car_table_enpterprice)
                tv_bar_car_table_enpterprice?.setClick {
                    viewBinding.vpBaserVp.currentItem = 2
                }
            }.let { viewBinding.llBaserVpTop.addView(it) }
        }



        // Both bottom views start hidden, so nothing shows until the count event arrives.
        getView(R.layout.item_my_car_bottom, viewBinding.llBaserVpBottom).apply {
            tv_item_my_car_bottom_tips = findViewById(R.id.tv_item_my_car_bottom_tips)
            ll_item_my_car_bottom = findViewById(R.id.ll_item_my_car_bottom)
            ll_item_my_car_bottom?.setClick {
                // Passes an Int 0 under "extra", while the fragments receive String extras under
                // the same key.
                val context = x()
                context.startActivity(Intent(context, AddCarActivity::class.java).putExtras(bundleOf("extra" to 0)))
            }

            tv_item_my_car_bottom_tips?.visibility = View.GONE
            ll_item_my_car_bottom?.visibility = View.GONE
        }.let { viewBinding.llBaserVpBottom.addView(it) }

        // The bottom bar is hidden on the enterprise page
        viewBinding.vpBaserVp.addOnPageChangeListener(object : KOnPageChangeListener() {
            // For example, position 2 hides the whole bottom container, and positions 0 or 1 show
            // it again. The inner views keep whatever visibility the count observer last set.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 2)
                    viewBinding.llBaserVpBottom.visibility = View.GONE
                selectChange(position)
                viewBinding.llBaserVpBottom.visibility = if (position != 2) View.VISIBLE else View.GONE
            }
        })

        // Being sticky, this receives the last posted count immediately, even if it was posted
        // before this activity existed. Delivery is tied to this activity's lifecycle. In
        // single-page mode the tab labels are null, so the safe calls skip them.
        LiveEventBus.get("findMemCarCount", CarNumBean::class.java).observeSticky(this) {
            tv_bar_car_table_all?.text = "全部(${it.num})"
            tv_bar_car_table_num?.text = "个人车辆(${it.total})"
            tv_bar_car_table_enpterprice?.text = "企业车辆(${it.vipNum})"
            // Only a total of exactly 5 shows the tips and hides the add row; any other total,
            // including 6, shows the add row.
            if (it.total == 5){
                tv_item_my_car_bottom_tips?.visibility = View.VISIBLE
                ll_item_my_car_bottom?.visibility = View.GONE
            }else{
                tv_item_my_car_bottom_tips?.visibility = View.GONE
                ll_item_my_car_bottom?.visibility = View.VISIBLE
            }
        }

    }
}
