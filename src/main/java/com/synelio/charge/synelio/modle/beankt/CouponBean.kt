/*
 * Holds one coupon and exposes ready-made Chinese display strings for its spending threshold,
 * usable stations, scope, time window and expiry date. myUseType and isShowDetail are the only
 * mutable fields, and, being constructor properties, they take part in equals and copy.
 */
package com.synelio.charge.synelio.modle.beankt

import com.mo.lib.utils.data.getStringLimitSize
import com.synelio.charge.synelio.modle.function.getUseType
import com.libs.utils.dataUtil.date.DateUtil

data class CouponBean(
    val sumMoney: Double,
    val buildNames: String,
    val activityTheme: String,
    val useType: String,
    val usedTimestampName: String,
    val usedTimestamp: Int,
    val viewStatus:Int,
    val use_type: String,
    val cost_money: Double,
    val money: String,
    val activityScenes: String,
    val id: Int,
    val endTime: Long,
    val status: String,
    val settingFullMoney: String,
    var myUseType: Int = 0,
    var isShowDetail: Boolean = false,
){
    val settingFullMoneyStr
            get() = "满${settingFullMoney.getStringLimitSize(2)}元可用"

    val buildNamesStr
        get() = "可用电站：$buildNames"

    /**
     * Maps the raw useType string through getUseType; the separate use_type field is not read by
     * any getter.
     */
    val useTypeStr
        get() = "适用范围：${getUseType(useType)}"

    val usedTimestampNameStr
        get() = "使用时段：$usedTimestampName"

    /**
     * endTime is formatted as a Long with a year-month-day pattern, so the time of day is not
     * shown.
     */
    val endTimeStr
        get() = "有效期至：${DateUtil.getString(endTime, "yyyy-MM-dd")}"
}
