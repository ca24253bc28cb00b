/*
 * Shows one group's filter labels as toggleable tags. Selections are held as label text in
 * MyApplication.screenResult, which all groups share, and are mirrored into MyApplication.parma as
 * a comma-joined string.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.n
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.MyApplication
import com.synelio.charge.synelio.modle.beankt.StationTagsListBean

class StationTagAdapter(List: MutableList<StationTagsListBean.LabelContentListBean>): BaseQuickAdapter<StationTagsListBean.LabelContentListBean, BaseViewHolder>(
    R.layout.item_pop_near_station_screen_item2,
    List
) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, bean: StationTagsListBean.LabelContentListBean) {
        val tag = holder.getView<TextView>(R.id.tv_item_pop_nrear_station_screen_item)
        tag.apply {
            text = bean.labelContent
            // A tag counts as selected whenever its text is in screenResult, so identical labels
            // in different groups light up and toggle together.
            setTextColor(if(MyApplication.screenResult.contains(bean.labelContent)) "#ffffff".n() else "#918E91".n())
            setBackgroundResource(if(MyApplication.screenResult.contains(bean.labelContent)) R.mipmap.bj_tag_select else R.mipmap.bj_tag_selected_un)

        }
        holder.itemView.setOnClickListener{
            // Tapping toggles membership: a selected label is removed, and an unselected one is
            // appended at the end.
            if(MyApplication.screenResult.contains(bean.labelContent)) {
                MyApplication.screenResult.remove(bean.labelContent)
            } else {
                MyApplication.screenResult.add(bean.labelContent)
            }
            // Rebuild the comma-separated filter parameter from the selected tags
            MyApplication.parma = ""
            if(MyApplication.screenResult.isNotEmpty()) {
                // Example: selecting "fast" and then "free" gives parma "fast,free," with a
                // trailing comma; deselecting everything leaves it empty.
                for(i in 0 until MyApplication.screenResult.size) {
                    MyApplication.parma = MyApplication.parma + MyApplication.screenResult[i] + ","
                }
            }
            // Only the tapped view is repainted here, with no notify call, so other rows keep
            // their current look until they are rebound.
            tag.apply {
                setTextColor(if(MyApplication.screenResult.contains(bean.labelContent)) "#ffffff".n() else "#918E91".n())
                setBackgroundResource(if(MyApplication.screenResult.contains(bean.labelContent)) R.mipmap.bj_tag_select else R.mipmap.bj_tag_selected_un)
            }
        }
    }
}
