/*
 * Orders city lists. The sort is stable, so cities equal in both pinyin and name keep their input
 * order.
 */
package com.mo.lib.utils.data

import com.mo.lib.constans.CityBean

object SortUtli {
    /**
     * 城市按拼音排序（拼音相同时按城市名），返回排好序的新列表
     */
    @JvmStatic
    fun CitySort(cityList: List<CityBean>): List<CityBean> =
        cityList.sortedWith(compareBy<CityBean> { it.pinyin }.thenBy { it.name })
}
