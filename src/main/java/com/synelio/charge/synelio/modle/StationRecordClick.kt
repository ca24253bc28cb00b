/*
 * Click handler that acts only when the station's status differs from a fixed excluded value. It
 * updates the LitePal search history, posts a JustIntBean on the "join_station" event and then
 * opens StationDetailActivity. Each history row is a SearchHisBean holding the station id and a
 * millisecond timestamp.
 */
package com.synelio.charge.synelio.modle

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.mo.lib.bean.JustIntBean
import com.mo.lib.liveeventbus.LiveEventBus
import com.synelio.charge.synelio.activity.station.StationDetailActivity
import com.synelio.charge.synelio.modle.beankt.SearchHisBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.libs.utils.dataUtil.date.DateUtil
import org.litepal.LitePal

/**
 * Records the station in the search history, then opens its detail page.
 */
class StationRecordClick(private val item: StationListBean,private val type :Int):(View)-> Unit{
    override fun invoke(view: View) {
        if (item.status != "120011"){
            val list =
                LitePal.findAll(SearchHisBean::class.java).sortedByDescending { it.time }.toMutableList()
            val data =
                list.filter {
                    it.buildId == item.id
                }
            // An existing entry for this station is deleted and saved again with the current time.
            // This moves it to the top without changing the number of entries.
            if (data.isNotEmpty()){
                data.forEach {
                    it.delete()
                }
                SearchHisBean(item.id, DateUtil.getMS()).save()
            } else{
                // History is full: drop the oldest entry
                if (list.size == 10){
                    list.last().delete()
                }
                SearchHisBean(item.id, DateUtil.getMS()).save()
            }
            LiveEventBus.get("join_station", JustIntBean::class.java)
                .post(JustIntBean(if (type == 1) 0 else type))
            val context = x()
            context.startActivity(Intent(context, StationDetailActivity::class.java).putExtras(bundleOf("extra" to item)))
        }
    }

}
