/*
 * Holds one charging bill record as a serializable data class and turns its start and end
 * timestamps into date-time text through DateUtil.
 */
package com.synelio.charge.synelio.modle.beankt

import com.libs.utils.dataUtil.date.DateUtil
import java.io.Serializable

/**
 * All fields are read-only except isSelect, a mutable flag that starts as false; code and
 * isGetCoupon default to empty and zero.
 */
data class ChargeBillListBean(
    val code: String = "",
    val parkPrice: Int,
    val elecPrice: Double,
    val isGetCoupon: Int = 0,
    val buildId: String,
    val phoneNum: String,
    val plateNumber: String,
    val isGetRed: Int,
    val modifyTime: Long,
    val province: String,
    val servicePrice: Double,
    val createTime: Long,
    val elecSum: Double,
    val elecSum3: Double,
    val name: String,
    val gunId: Int,
    val saveMoney: Double,
    val startTime: Long,
    val gunCode: String,
    val endTime: Long,
    val vipCode: String,
    val memberId: Int,
    val carPayType: Int,
    val afterPlateNumber:String,
    var isSelect:Boolean = false
) : Serializable {
    /**
     * Both time getters pass the raw Long to DateUtil with the same pattern, so start and end
     * always share one format.
     */
    fun getStartTimeStr(): String {
        return DateUtil.getString(startTime, "yyyy-MM-dd HH:mm:ss")
    }

    fun getEndTimeStr(): String {
        return DateUtil.getString(endTime, "yyyy-MM-dd HH:mm:ss")
    }
}
