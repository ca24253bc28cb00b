/*
 * Shows a list of plain strings as distance options, one per row, and copies each string into the
 * row's TextView unchanged.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synelio.charge.synelio.R

class DistanceAdapter(List: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_pop_near_station_distance,
    List
) {
    override fun convert(holder: BaseViewHolder, bean: String) {
        holder.getView<TextView>(R.id.tv_item_near_station_distance).text = bean
    }
}
