/*
 * Lists stations whose name or address matches a search term and highlights the term in each row.
 * A caller passes the term to setSearch, which stores it in mSearch and calls setRefresh. getList
 * then queries selectNearbyBuildAndPage with that keyword, the base class page counter mPage and
 * the noDistance flag, and passes the rows, or null, to loadList.
 */
package com.synelio.charge.synelio.activity.search

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.utils.setClick
import com.mo.lib.utils.data.highlight
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.station.NearStationActivity
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.selectNearbyBuildAndPage
import com.synelio.charge.synelio.modle.getStationListAdapter
import com.dylanc.longan.x

import java.io.IOException

import okhttp3.Call

import androidx.core.os.bundleOf

class SearchResultFragment : BaseRvFragment2<StationListBean>() {
    /**
     * An empty string means no highlighting, so rows show the plain name and the trimmed address.
     */
    var mSearch = ""
    override fun creatAdaper(): BaseQuickAdapter<StationListBean, BaseViewHolder> {
        return getStationListAdapter(2){vh, item ->
            vh.getView<TextView>(R.id.tv_item_station_search_name).apply {
                text = if (mSearch.isEmpty())
                    item.name
                else
                    item.name.highlight(mSearch, "#3A8EFF")
            }

            // The address is trimmed in both branches and is highlighted in the same colour as the
            // name.
            vh.getView<TextView>(R.id.tv_item_station_search_adress).apply {
                text = if (mSearch.isEmpty())
                    item.address.trim()
                else
                    item.address.trim().highlight(mSearch, "#3A8EFF")
            }
        }
    }

    override fun getEmptyLayout() = R.layout.activity_searcl2_result_empty

    override fun emptyViewInit(emptyView: View, view: ImageView?, view1: TextView?) {
        super.emptyViewInit(emptyView, view, view1)
        // Tapping the empty view's text opens NearStationActivity with extra set to 1.
        view1?.setClick {
            val context = x()
            context.startActivity(Intent(context, NearStationActivity::class.java).putExtras(bundleOf("extra" to 1)))
        }
    }

    fun setSearch(mSearch: String) {
        this.mSearch = mSearch
        // mSearch is assigned before setRefresh, so anything the refresh triggers, including the
        // adapter's highlighting, already sees the new term.
        setRefresh()
    }
    override fun isRefresh() = true
    override fun getList() {
        // Unlike SearchNearFragment, this call passes mPage instead of a fixed 1 and does not wait
        // for location permission.
        selectNearbyBuildAndPage("", "noDistance", "0", mSearch, "",
            mPage, object :
                KNetCallback<BaseBean<BaseBean<List<StationListBean>>>>() {
                override fun onError(call: Call, e: IOException) {
                    loadList(null)
                }

                override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<StationListBean>>>) {
                    loadList(result.data.rows?.toMutableList())
                }

                // This override has an empty body, so a zero-status message from KNetCallback gets
                // no handling here.
                override fun onStatusZero(zeroMsg: String) {
                }
            })
    }
}
