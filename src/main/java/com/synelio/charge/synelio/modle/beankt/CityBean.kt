/*
 * Describes a city entry for a multi-type list, deriving its row type, first-character pinyin and
 * index heading from cityName.
 */
package com.synelio.charge.synelio.modle.beankt

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mo.lib.utils.data.PinYinUtil
import java.util.Locale

data class CityBean(

    val city: String,
    val num: Int,
    val cityName: String
) : MultiItemEntity {

    /**
     * The one-name form uses the name for both city and cityName, with num set to 0.
     */
    constructor(cityName: String) : this(
        cityName, 0, cityName
    )

    /**
     * 定位 gives type 0, 热门 gives 1, and any other name gives 2.
     */
    override val itemType: Int
        get() = if (cityName == "定位") 0 else if (cityName == "热门") 1 else 2

    val pinyin: String
        get() {
            // 多音字：长、重 按城市名读音处理
            val s = cityName.substring(0, 1)
            return if (s == "长") {
                "chang"
            } else if (s == "重") {
                "chong"
            } else {
                PinYinUtil.getPinYin(cityName.substring(0, 1))
            }
        }
    val topc: String
        get() {
            // Names containing 热门 or 定位 keep their full text as the heading, and 长 and 重 both map
            // to C, in line with the pinyin getter.
            return if (cityName.contains("热门")) {
                cityName
            } else if (cityName.contains("定位")) {
                cityName
            } else if (cityName.substring(0, 1).contains("长")) {
                "C"
            } else if (cityName.substring(0, 1).contains("重")) {
                "C"
            } else {
                val pinYinFirstLetter = PinYinUtil.getPinYinFirstLetter(cityName)
                pinYinFirstLetter.toUpperCase(Locale.getDefault())
            }
        }
}
