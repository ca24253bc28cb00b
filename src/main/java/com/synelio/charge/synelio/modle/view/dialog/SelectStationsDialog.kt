/*
 * Shows a full-width bottom dialog that lists stations from a paged network query and returns the
 * tapped station to the caller. Pull-to-refresh, the keyboard search action and the first load all
 * set mPage to 1 and call getList, while load-more raises mPage first. The search box keeps key up
 * to date, and each request sends the current key and page. loadList reads mPage to decide whether
 * a reply replaces the list or is appended to it, and lowers the page again when a later page
 * comes back empty.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.text.Editable
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.topActivity
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.closeSoftKeyboard
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.view.getView
import com.mo.lib.view.recyclerview.KRecyclerView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.getStationListAdapter
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.selectNearbyBuildAndPage

import java.io.IOException

import okhttp3.Call

class SelectStationsDialog(
    val block: (StationListBean) -> Unit = {},

    ) : BaseDialog(R.layout.dialog_stations) {
    // Current page, starting at 1; loadMore raises it before the request, and loadList lowers it
    // again if that page comes back empty or fails.
    protected var mPage = 1
    lateinit var kptrl_dia_select_station: PullToRefreshLayout
    lateinit var krv_dia_select_station: KRecyclerView
    lateinit var adapter: BaseQuickAdapter<StationListBean, BaseViewHolder>
    // Updated on every text change but sent only with the next request, so refresh and load-more
    // also use whatever text is in the box.
    var key: String = ""
    override fun doWhat() {
        setDialogScale(1.0)
        setDismissType(DismissType.OTHER)
        setDialogGravity(Gravity.BOTTOM)
        // Cleared on every doWhat, so the first request after setup has an empty search key.
        key = ""
        krv_dia_select_station = findViewById(R.id.krv_dia_select_station)

        adapter =
            getStationListAdapter(7) { h, item ->
                h.itemView.setClick {
                    // stations with status 120011 are still under construction and cannot be booked
                    if (item.status == "120011"){
                        showToast("在建电站无法预约")
                    }else{
                        // The chosen station goes to the caller before the dialog closes.
                        block.invoke(item)
                        dismiss()
                    }
                }
            }
        krv_dia_select_station.adapter = adapter
        kptrl_dia_select_station = findViewById(R.id.kptrl_dia_select_station)
        kptrl_dia_select_station.setRefreshListener(object : BaseRefreshListener {
            override fun refresh() {
                mPage = 1
                getList()
            }

            override fun loadMore() {
                mPage += 1
                getList()
            }
        })

        findViewById<EditText>(R.id.et_dia_select_station_search).apply {
            addTextChangedListener(object : KTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    super.afterTextChanged(editable)
                    key = editable.toString()
                }
            })

            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (key.isEmpty()) {
                        key = ""
                    }
                    activity.closeSoftKeyboard()
                    // Going back to page 1 makes loadList replace the rows with the search result
                    // instead of adding to them.
                    mPage = 1
                    getList()
                    true
                } else {
                    false
                }
            }
        }
        // First load: page 1 with an empty key, so the empty view or the first rows show as soon
        // as the dialog opens.
        getList()
    }

    private fun getList() {
        selectNearbyBuildAndPage("", "100", "0", key, "1", mPage, object :
            KNetCallback<BaseBean<BaseBean<List<StationListBean>>>>() {
            override fun onSuccess(
                call: Call,
                result: BaseBean<BaseBean<List<StationListBean>>>
            ) {
                // The station rows sit inside the inner BaseBean of the reply.
                loadList(result.data.rows.toMutableList())
            }

            override fun onError(call: Call, e: IOException) {
                // A failed request counts as an empty reply: on page 1 it shows the empty view, on
                // a later page it lowers mPage.
                loadList(null)

            }
        })
    }


    private fun loadList(list: MutableList<StationListBean>?) {
        // Page 1 replaces the whole list, and later pages append to it.
        if (mPage == 1) {
            if (list.isNullOrEmpty()) {
                adapter.setEmptyView(
                    topActivity.getView(R.layout.empty_layout, kptrl_dia_select_station).apply {
                        findViewById<TextView>(R.id.tv_empty).text = "暂无数据内容"
                    }
                )
                // Clearing the old rows lets the empty view show instead of stale stations.
                adapter.setList(null)
                kptrl_dia_select_station.canLoadMore = false
            } else {
                adapter.setList(list)
                kptrl_dia_select_station.canLoadMore = true
            }
            kptrl_dia_select_station.r()
        } else {
            if (list.isNullOrEmpty()) {
                // Example: loadMore from page 2 asks for page 3, an empty reply sets mPage back to
                // 2, and load-more is turned off.
                mPage--
                showToast("没有更多数据");
                kptrl_dia_select_station.canLoadMore = false
            } else {
                adapter.addData(list);
            }
            kptrl_dia_select_station.q()
        }
    }


}
