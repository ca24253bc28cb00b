/*
 * City entry for a multi-type list adapter, with the pinyin of the name's first character kept for
 * grouping.
 */
package com.mo.lib.constans

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mo.lib.utils.data.PinYinUtil

class CityBean(val name: String,val center:String,override var itemType: Int = 0) : MultiItemEntity {

    var pinyin = ""

    /**
     * Group letter from the pinyin, uppercased; for example, "chang" gives "C".
     */
    val topc: String
        get() = pinyin.substring(0, 1).toUpperCase()

    init {
        // 多音字首字单独处理
        pinyin = when {
            name.substring(0, 1).contains("长") -> "chang"
            name.substring(0, 1).contains("重") -> "chong"
            else -> PinYinUtil.getPinYin(name.substring(0, 1))
        }
    }
}
