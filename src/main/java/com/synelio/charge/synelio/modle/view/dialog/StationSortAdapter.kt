/*
 * Shows sort options as a single-choice set of tags, with the chosen row's position kept in
 * MyApplication.sortSelect so the choice is shared outside this adapter.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.n
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.MyApplication
import com.synelio.charge.synelio.modle.beankt.StationSortBean

class StationSortAdapter(val lists:MutableList<StationSortBean>): BaseQuickAdapter<StationSortBean, BaseViewHolder>(
    R.layout.item_pop_near_station_sort,
    lists
) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, bean: StationSortBean) {
        val index = holder.layoutPosition
        holder.getView<TextView>(R.id.tv_item_pop_near_station_sort).apply {
            text = bean.name
            setTextColor(if(MyApplication.sortSelect == index) "#ffffff".n() else "#918E91".n())
            setBackgroundResource(if(MyApplication.sortSelect == index) R.mipmap.bj_tag_select else R.mipmap.bj_tag_selected_un)
            // Tapping row 2 sets sortSelect to 2 and rebinds every row, so row 2 turns white on
            // the selected background and the previous choice goes back to grey.
            setOnClickListener {
                MyApplication.sortSelect = index
                notifyDataSetChanged()
            }
        }
    }
}
