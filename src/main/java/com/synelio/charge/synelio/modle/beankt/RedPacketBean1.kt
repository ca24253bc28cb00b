/*
 * Builds display text for a red-packet summary and its list of red packets. RedPacketBean1 carries
 * the summary amounts, and each RedPacketListBean in rows carries one packet's details. Their
 * getters turn raw fields into labelled strings, using getStringLimitSize to limit numbers to two
 * decimal places. getMoneyStr returns a SpannableStringBuilder so that the currency sign and the
 * amount can be shown at different sizes.
 */
package com.synelio.charge.synelio.modle.beankt

import android.text.SpannableStringBuilder
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setSize
import com.synelio.charge.synelio.modle.function.getUseType
import com.libs.utils.dataUtil.date.DateUtil
import java.io.Serializable

/**
 * Every field has a default, so an empty summary can be built. The overdue, unused and used totals
 * are kept as strings, while sumMoney is a Double.
 */
data class RedPacketBean1(
    val overdue: String = "",
    val total: Int = 0,
    val unuse: String = "0",
    val used: String = "0",
    val sumMoney: Double=0.0,
    val selectPosition:Int = 0,
    val rows: MutableList<RedPacketListBean> = mutableListOf()
) : Serializable {
    data class RedPacketListBean(
        val buildIds: String,
        val buildNames: String,
        val doorsill: Int,
        val endTime: Long,
        val id: Int,
        val money: String,
        val remainTime: Int,
        val start_time: Long,
        val theme: String,
        val activityTheme: String,
        val usedTimestamp: Int,
        val factMoney: Double = 0.0,
        val viewStatus: Int,
        val useType: String,
        var myUseType:Int=0,
        var isShowDetail:Boolean = false
    ) : Serializable {
        //电站
        fun getBuildNamesStr() = "可用电站：${buildNames}"

        //有效期
        fun getEnd_timeStr() = "有效期至：${DateUtil.getString(endTime, "yyyy-MM-dd")}"

        //使用金额
        fun getFactMoneyStr() = "已用金额${getStringLimitSize(factMoney, 2)}元"

        //余额
        fun getMoneyBalance() = "红包余额：${getStringLimitSize(money.toDouble() - factMoney, 2)}元"

        //使用限制
        fun getUseTypeStr() = "仅适用于${getUseType(useType)}"

        //红包金额
        fun getMoneyStr(): SpannableStringBuilder {
            // The "¥" sign gets setSize(24) and the amount gets setSize(30), both appended to one
            // builder.
            return SpannableStringUtil().add("¥") { setSize(24) }
                .add(getStringLimitSize(money, 2)) { setSize(30) }.getBuilder()
        }
    }

    //过期金额
    fun getOverdueStr() = "${getStringLimitSize(overdue, 2)} 元"

    //未使用金额
    fun getUnuseStr() = "${getStringLimitSize(unuse, 2)} 元"

    //已使用金额
    fun getUsedStr() = "${getStringLimitSize(used, 2)} 元"
    //红包共计
    fun getSumMoneyStr() = getStringLimitSize(sumMoney, 2)
}
