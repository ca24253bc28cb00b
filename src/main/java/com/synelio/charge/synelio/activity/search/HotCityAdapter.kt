/*
 * Shows each hot city as a grid cell. The saved city is highlighted, and tapping a cell sends its
 * name to the picker activity.
 */
package com.synelio.charge.synelio.activity.search

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.utils.data.hideString
import com.mo.lib.utils.res.ResUtil
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.CityBean
import com.synelio.charge.synelio.modle.function.DbUtils

open class HotCityAdapter(private val activity: CityPickerActivity, list: ArrayList<CityBean>?) :
    BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.cp_item_hot_city_gridview, list) {
    override fun convert(helper: BaseViewHolder, cm: CityBean) {
        val tv = helper.getView<TextView>(R.id.tv_hot_city_name)
        tv.text = cm.cityName
        val cityName = cm.cityName
        // Names longer than six characters go through hideString with the arguments 4 and length -
        // 6. For example, an 8-character name gives 4 and 2. This replaces the text set two lines
        // above.
        tv.text = if (cityName.length > 6) {
            hideString(cityName, 4, cityName.length - 6, ".")
        } else {
            cityName

        }
        // The saved bean is read again for every bound row.
        val city = DbUtils.getBean().city
        // This is a substring test, so a saved city string that contains this name anywhere also
        // highlights the cell.
        val isGetHotCity = city.contains(cm.cityName)
        tv.setBackgroundResource(if (isGetHotCity) R.drawable.corner_4_solid_1a0025c2 else R.drawable.corner_4_solid_f0f0f0)
        tv.setTextColor(if (isGetHotCity) ResUtil.getColor("#0025C2") else ResUtil.getColor("#333333"))
        tv.setClick {
            activity.getLoctionLon(cm.cityName)
        }
    }
}
