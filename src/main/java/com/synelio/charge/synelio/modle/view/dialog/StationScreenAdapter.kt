/*
 * Lists the station filter groups, each row showing a group title above a tag-flow list of that
 * group's labels, which StationTagAdapter renders.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.view.recyclerview.KRecyclerView
import com.mo.lib.view.recyclerview.layoutTagFlow
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.StationTagsListBean

class StationScreenAdapter(val result:BaseBean<BaseBean<List<StationTagsListBean>>>, List:MutableList<StationTagsListBean>): BaseQuickAdapter<StationTagsListBean, BaseViewHolder>(
    R.layout.item_pop_near_station_screen,
    List
) {
    override fun convert(holder: BaseViewHolder, bean: StationTagsListBean) {
        holder.getView<TextView>(R.id.tv_item_pop_near_station_screen_title).text = bean.title
        holder.getView<KRecyclerView>(R.id.krv_item_pop_near_station_screen_title).apply {
            layoutTagFlow(0)
            // The labels are looked up in result by layout position rather than taken from bean,
            // so the adapter list must keep the same order as result.data.data.
            adapter = StationTagAdapter(result.data.data.get(holder.layoutPosition).labelContentList)
        }
    }
}
