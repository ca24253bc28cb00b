/*
 * Shows stations near the user in a list run by BaseRvFragment2. When the base class calls
 * getList, the fragment asks for location permission, starts a location fix, and then queries
 * selectNearbyBuildAndPage for page 1. A denied permission, a network error and an empty result
 * all end in loadList. loadList passes the rows to the base class and, the first time rows arrive,
 * adds a bottom bar whose link opens NearStationActivity.
 */
package com.synelio.charge.synelio.activity.search

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.isShowPerDialog
import com.mo.lib.utils.requestLocPermissions
import com.mo.lib.utils.setCanRequstLocPermission
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setUnderline
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.station.NearStationActivity
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.selectNearbyBuildAndPage
import com.synelio.charge.synelio.modle.getStationListAdapter
import com.synelio.charge.synelio.modle.utils.actionLoction
import com.dylanc.longan.x

import java.io.IOException

import okhttp3.Call

import androidx.core.os.bundleOf

class SearchNearFragment : BaseRvFragment2<StationListBean>(){
    override fun creatAdaper(): BaseQuickAdapter<StationListBean, BaseViewHolder> = getStationListAdapter(0)
    /**
     * Sets isShowPerDialog and calls setCanRequstLocPermission before the base handler runs, so
     * the permission state has already changed when the base click logic executes.
     */
    override fun emptyViewClick(view: View?) {
        isShowPerDialog = true
        setCanRequstLocPermission()
        super.emptyViewClick(view)
    }
    override fun emptyViewInit(emptyView: View, view: ImageView?, view1: TextView?) {
        super.emptyViewInit(emptyView, view, view1)
        view?.setImageResource(R.mipmap.empty_search)
        view1?.text = "该区域下暂无电站"
    }

    override fun getList() {
        // The callback gets true only when permission is granted; false goes straight to
        // loadList(null), so the list still receives a result.
        requireActivity().requestLocPermissions { it1 ->
            if (it1){
                actionLoction(requireActivity(), true, null){ lat ->
                    selectNearbyBuildAndPage("", "", "0", "", "",
                        1, object :
                            KNetCallback<BaseBean<BaseBean<List<StationListBean>>>>() {
                            override fun onError(call: Call, e: IOException) {
                                loadList(null)
                            }

                            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<StationListBean>>>) {
                                loadList(result.data.rows?.toMutableList())
                            }
                        })
                }?.startLocation()
            }else{
                loadList(null)
            }
        }

    }

    override fun loadList(list: MutableList<StationListBean>?) {
        super.loadList(list)
        // The bottom bar is only added once, when the list has content
        if (!list.isNullOrEmpty() && viewBinding.llBaseListBottom.childCount == 0){
            // Inflates the bar into llBaseListBottom; the findViewById below uses !!, so it throws
            // if the activity is gone or the layout has no such TextView.
            val bottom = activity?.getView(R.layout.bar_search_fragment_bottom, viewBinding.llBaseListBottom)
            // The second segment is underlined and coloured. Tapping the text opens
            // NearStationActivity with extra set to 1, the same launch that SearchResultFragment's
            // empty view uses.
            SpannableStringUtil().add("没有您心仪的电站").add(" 筛选更多 "){
                setUnderline()
                setColor(Color.parseColor("#0025c2"))
            }.inToView(bottom?.findViewById<TextView>(R.id.tv_bar_search_fragment_bottom)!!.apply {
                setClick {
                    val context = x()
                    context.startActivity(Intent(context, NearStationActivity::class.java).putExtras(bundleOf("extra" to 1)))
                }
            })
            viewBinding.llBaseListBottom.addView(bottom)
        }
    }

    override fun isVpParent(): Boolean = false

    /**
     * These overrides have empty bodies, so the base class versions of loadingShow and loadingOver
     * are not run for this fragment.
     */
    override fun loadingShow() {
    }
    override fun loadingOver() {
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
    }
}
