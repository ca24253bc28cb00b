/*
 * Runs the charging-station search screen. Three fragments share the fl_search2 container (history
 * 0, nearby 1, results 2), and showPartN switches between them and restyles the two tab labels.
 * The starting tab depends on whether any SearchHisBean records are stored in LitePal. The same
 * check runs again when the text field is cleared and when a "join_station" event arrives; that
 * event also picks the tab from its int value. A search can be submitted from the keyboard or the
 * seek button. It asks for location permission and, once granted, shows the result fragment and
 * passes it the query.
 */
package com.synelio.charge.synelio.activity.search

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dylanc.longan.b
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.mo.lib.bean.JustIntBean
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.utils.changeFragments1
import com.mo.lib.utils.currentTabIndex
import com.mo.lib.utils.requestLocPermissions
import com.mo.lib.utils.setCanRequstLocPermission
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivitySearch2Binding
import com.synelio.charge.synelio.main.showUpVersionActivty
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.SearchHisBean
import com.xuexiang.xaop.annotation.SingleClick
import org.litepal.LitePal

class SearchActivity : BaseActivityLd<ActivitySearch2Binding>() {
    var tempPart: Int = 0

    override fun initData() {

    }

    @RequiresApi(29)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        viewBinding.ivSearchBack2.setClick {
            onBackPressed()
        }

        viewBinding.ivSearchBack2.x(50)



        // Only clearing the field switches tabs; typing non-empty text changes nothing until a
        // search is submitted.
        viewBinding.etSearch.addTextChangedListener(object : KTextWatcher() {
            override fun afterTextChanged(p0: Editable?) {
                super.afterTextChanged(p0)
                if (p0.toString().length == 0) {
                    // show history if there is any, otherwise nearby stations
                    showPartN(if (LitePal.findAll(SearchHisBean::class.java).isNullOrEmpty()) 1 else 0)
                }
            }
        })

        // The editor's action id is passed through unchanged, so only the keyboard's search key
        // starts a search, and its return value decides whether the action is consumed.
        viewBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {


                return searchInput(p1)
            }
        })



        // Refreshes the history label's visibility from the stored records, then shows the
        // fragment whose index is the event's value.
        LiveEventBus.get("join_station").observe(this, Observer<Any?> {
            var b = it as JustIntBean
            var his = LitePal.findAll(SearchHisBean::class.java)

            var temp = his.sortedBy { it.time }.toMutableList()

            addPart(if (temp.isNullOrEmpty()) false else true)

            showPartN(b.value!!)
        })

        // With no stored history, the history label is hidden and the nearby tab (1) opens; with
        // at least one record, the history tab (0) opens.
        var his = LitePal.findAll(SearchHisBean::class.java)

        var temp = his.sortedBy { it.time }.toMutableList()

        addPart(if (temp.isNullOrEmpty()) false else true)


        showPartN(if (temp.isNullOrEmpty()) 1 else 0)

        showUpVersionActivty()

    }

    /**
     * Index order is fixed (0 history, 1 nearby, 2 result) to match the cases in showPartN. The
     * instances live as long as the activity, so the fragment given the query in searchInput is
     * the one on screen.
     */
    var fragmens = arrayOf<Fragment>(
        SearchHistroyFragment(), SearchNearFragment(),
        SearchResultFragment()
    )

    /**
     * The seek button passes 3, which equals EditorInfo.IME_ACTION_SEARCH, so a tap takes the same
     * path as the keyboard's search key.
     */
    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)

        viewBinding.etSearch.b()

        when (view.id) {
            R.id.tv_act_search_near -> {
                setCanRequstLocPermission()
                showPartN(1)
            }
            R.id.tv_act_search_his -> {
                showPartN(0)
            }
            R.id.tv_search_seek -> {
                searchInput(3)
            }
        }

    }

    /**
     * n picks both the fragment and the tab styling. For 0 and 1 the gray fill and blue text move
     * to the chosen label; 2 hides the llActSearch bar for results, and any other value does
     * nothing. tempPart keeps currentTabIndex from before the switch.
     */
    fun showPartN(n: Int) {

        tempPart = currentTabIndex

        when (n) {
            0 -> {

                viewBinding.llActSearch.visibility = View.VISIBLE
                viewBinding.tvActSearchHis.setBackground(getDrawable(R.drawable.corner_4_stroke_0025c2_solid_ffd3d3d3))
                viewBinding.tvActSearchHis.setTextColor("#0025c2".n())
                viewBinding.tvActSearchNear.setBackground(getDrawable(R.drawable.corner_4_stroke_0025c2_solid_ffffff))
                viewBinding.tvActSearchNear.setTextColor("#999999".n())

                changeFragments1(R.id.fl_search2, fragmens, n)
            }

            1 -> {

                viewBinding.llActSearch.visibility = View.VISIBLE
                viewBinding.tvActSearchHis.setBackground(getDrawable(R.drawable.corner_4_stroke_0025c2_solid_ffffff))
                viewBinding.tvActSearchHis.setTextColor("#999999".n())
                viewBinding.tvActSearchNear.setBackground(getDrawable(R.drawable.corner_4_stroke_0025c2_solid_ffd3d3d3))
                viewBinding.tvActSearchNear.setTextColor("#0025c2".n())
                changeFragments1(R.id.fl_search2, fragmens, n)
            }

            2 -> {
                //搜索结果
                viewBinding.llActSearch.visibility = View.GONE
                changeFragments1(R.id.fl_search2, fragmens, n)
            }
        }
    }

    /**
     * Returns true for the search action whether or not a search runs, and false for any other
     * action. An empty field gives a toast asking for a station or business-area name. Otherwise
     * the result fragment is shown only if permission is granted, and the tab switch happens
     * before setSearch receives the trimmed text.
     */
    private fun searchInput(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //处理搜索按钮事件
            if (viewBinding.etSearch.text.toString().length == 0) {

                showToast("请输入充电站或者商圈名称")
            } else {
                //搜索
                setCanRequstLocPermission()
                requestLocPermissions {
                    if(it){
                        viewBinding.etSearch.b()
                        showPartN(2)
                        (fragmens[2] as SearchResultFragment).setSearch(viewBinding.etSearch.text.toString().trim())
                    }
                }

            }

            return true
        }
        return false
    }

    var upDialog:BaseDialog? = null

    /**
     * add is true only when SearchHisBean rows exist, so the history label is hidden whenever
     * there is no history.
     */
    private fun addPart(add: Boolean) {

        if (add) {
            viewBinding.tvActSearchHis.visibility = View.VISIBLE


        } else {
            viewBinding.tvActSearchHis.visibility = View.GONE
        }
    }
}
