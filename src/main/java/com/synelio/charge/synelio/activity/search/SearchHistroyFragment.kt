/*
 * Lists the stations from the user's stored search history. getList reads the SearchHisBean rows,
 * joins their build ids and fetches the station details from the network. The result, cut to at
 * most 10 entries, goes through loadList. loadList adds a clear-history bar below the list, whose
 * confirm action wipes the stored history and announces this on the event bus.
 */
package com.synelio.charge.synelio.activity.search

import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.bean.JustIntBean
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.utils.setClick
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.SearchHisBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.getStationListAdapter
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findBuildDetails
import java.io.IOException
import okhttp3.Call
import org.litepal.LitePal

class SearchHistroyFragment : BaseRvFragment2<StationListBean>() {

    override fun isVpParent() = false

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
    }

    /**
     * Both loading hooks are empty, so nothing extra happens when the base class starts or ends a
     * load.
     */
    override fun loadingShow() {

    }

    override fun loadingOver() {
    }

    override fun creatAdaper(): BaseQuickAdapter<StationListBean, BaseViewHolder> =
        getStationListAdapter(1)

    override fun getList() {
        val finds =
            LitePal.findAll(SearchHisBean::class.java).sortedBy { it.time }.toMutableList()
        val stringBuilder = StringBuilder()
        for (bean in finds) {
            // Each id is followed by a comma, so ids 5 and 9 give "5,9,". An empty history still
            // sends a request with an empty string.
            stringBuilder.append("${bean.buildId},")
        }
        val buildIds = stringBuilder.toString()
        findBuildDetails(buildIds, object : KNetCallback<BaseBean<List<StationListBean>>>() {
            override fun onSuccess(call: Call, result: BaseBean<List<StationListBean>>) {
                // A reply that arrives while the fragment is not visible is thrown away. For
                // example, 14 results are cut to the first 10, 7 results pass through unchanged,
                // and null data loads null.
                if (!isVisible) return
                // Show at most 10 history entries
                loadList((if (null == result.data) null else result.data.takeIf { result.data.size > 10 }
                    ?.subList(0, 10) ?: result.data)?.toMutableList())
            }

            // On a failure the list is still loaded with null, so stale entries are cleared.
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }

        })

    }

    /**
     * The base class loads the list first. The bar is added only when the list has items and the
     * bottom container is empty, so repeated loads never add a second bar. A bar that is already
     * there stays after a later empty load.
     */
    override fun loadList(list: MutableList<StationListBean>?) {
        super.loadList(list)
        if (!list.isNullOrEmpty() && 0 == viewBinding.llBaseListBottom.childCount) {
            val bottom =
                activity?.getView(R.layout.bar_search_fragment_bottom, viewBinding.llBaseListBottom)
            val tv = bottom?.findViewById<TextView>(R.id.tv_bar_search_fragment_bottom)
            tv?.setClick {
                BaseIosDialog().setMsg("清除历史记录？")
                    .setRightTextView("确定") {
                        // Confirming deletes every history row, empties the list, and then posts
                        // JustIntBean(1) on the join_station channel for other listeners.
                        LitePal.deleteAll(SearchHisBean::class.java)
                        loadList(null)
                        LiveEventBus.get("join_station", JustIntBean::class.java).post(JustIntBean(1))
                    }
                    .setLeftTextView("取消")
                    .show()
            }
            viewBinding.llBaseListBottom.addView(bottom!!)
        }
    }
}
