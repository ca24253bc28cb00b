/*
 * Holds one enterprise balance record for a car and its staff account, and turns its limit and
 * used amounts into styled text. Both text builders follow one rule: when sanGe is true, they show
 * 0元 instead of the stored amount.
 */
package com.synelio.charge.synelio.modle.beankt

import android.text.SpannableStringBuilder
import com.dylanc.longan.n
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize

data class EnterpriceBalanceListBean(
    val carBrand: String,
    val carType: String,
    val carLimited: Double,
    val moneyConsume: Double,
    val carMaturity: Int,
    val moneySurplus: Double,
    val lcarPlate: String,
    val url: String,
    val staffMoneySurplus: String,
    val staffLimited: String,
    val useMoney: String,
    val staffMaturity: String,
    val staffResetPeriod: String,
    val staffResetPeriodType: Int,
    val staffResetPeriodData: String,

    val vipAccountCharge: Int,
    val accountCharge: Int,
    val vipScanCharge: Int,
    val vipAutoCharge: Int,
    val vipPlateCharge: Int
) {
    /**
     * 三个都是 0
     */
    val sanGe: Boolean
        get() = vipAutoCharge == 0 && vipPlateCharge == 0 && vipScanCharge == 0


    /**
     *
     * 限制金额
     */
    public fun getCarLimitedStr(): SpannableStringBuilder {
        // Two styled spans are appended, a size-12 label and then a size-14 value, and the joined
        // builder is returned.
        return SpannableStringUtil()
            .add("限制金额(元)：") { setSize(12); setColor(n("#A1A1A1")) }
            .add(
                if (sanGe) "0元" else
                    when (carMaturity) {
                        // carMaturity 0 gives the no-limit text; any other value, for example 5
                        // with carLimited 200.0, shows carLimited passed through
                        // getStringLimitSize(2), followed by 元.
                        0 -> "无限制"
                        else -> "${carLimited.getStringLimitSize(2)}元"
                    }
            ) { setSize(14); setColor(n("#FF7C46")) }
            .getBuilder()
    }

    public fun getLcarPlateBoolean(): Boolean {
        return lcarPlate.isEmpty()
    }


    /**
     *
     * 已用金额
     */
    public fun getMoneyConsumeStr(): SpannableStringBuilder {
        return SpannableStringUtil()
            .add("已用金额(元)：") { setSize(12); setColor(n("#A1A1A1")) }
            .add(if (sanGe) "0元" else "${moneyConsume.getStringLimitSize(2)}元") {
                setSize(14)
                setColor(
                    n("#FF7C46")
                )
            }
            .getBuilder()
    }
}
