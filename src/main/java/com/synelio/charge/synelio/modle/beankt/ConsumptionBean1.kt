/*
 * Holds charging and spending totals as strings and turns them into styled text labels for
 * display. Four of the labels put a bold value over a smaller grey caption on a second line. Each
 * label property is a getter with no backing field, so every read builds a new
 * SpannableStringBuilder from the current field value. Nothing is cached or shared between the
 * labels.
 */
package com.synelio.charge.synelio.modle.beankt

import android.text.SpannableStringBuilder
import com.dylanc.longan.n
import com.mo.lib.utils.data.getStringLimitSize
import com.libs.utils.dataUtil.SpannableStringUtil

/**
 * Every field defaults to a zero string, so a bean built with no arguments still renders labels
 * that show zeros.
 */
data class ConsumptionBean1(
    val billCharge: String = "0.00",//计费 0.00
    val billCharge3: String = "0.000",//计费 0.000
    val fuelSaving: String = "0.00",//省钱0.00
    val billAmount: String = "0.00",//消费金额0.00
    val carbonEmission: String = "0.00",//消费碳排放量
    val chargeCount: String = "0",//充电次数
){
    /**
     * Reads billCharge3, the three-decimal field, rather than billCharge, and passes 3 to
     * getStringLimitSize, where the other labels use its default argument.
     */
    val billChargeStr_12_10: SpannableStringBuilder
    get() = SpannableStringUtil.getBuilder(billCharge3.getStringLimitSize(3)).setBold().setSize(12).setTextColor(n("#222222"))
        .addString("\n累计充电(度)").setSize(10).setTextColor(n("#A1A1A1")).builder

    val fuelSaving_12_10: SpannableStringBuilder
    get() = SpannableStringUtil.getBuilder(fuelSaving.getStringLimitSize()).setBold().setSize(12).setTextColor(n("#222222"))
        .addString("\n节省油费(元)").setSize(10).setTextColor(n("#A1A1A1")).builder

    val billAmount_12_10: SpannableStringBuilder
        get() =SpannableStringUtil.getBuilder(billAmount.getStringLimitSize()).setBold().setSize(12).setTextColor(n("#222222"))
            .addString("\n累计消费(元)").setSize(10).setTextColor(n("#A1A1A1")).builder

    val carbonEmissionStr_12_10: SpannableStringBuilder
        get() =SpannableStringUtil.getBuilder(carbonEmission.getStringLimitSize()).setBold().setSize(12).setTextColor(n("#222222"))
            .addString("\n碳减排量(kg)").setSize(10).setTextColor(n("#A1A1A1")).builder

    /**
     * Unlike the others, this is a single line: the count is padded with spaces and styled larger
     * and in a different colour between two smaller caption segments.
     */
    val chargeCountStr: SpannableStringBuilder
        get() =SpannableStringUtil.getBuilder("累计充电").setTextColor(n("#222222")).setSize(9)
            .addString(" $chargeCount ").setTextColor(n("#0025C2")).setSize(10)
            .addString("次").setTextColor(n("#222222")).setSize(9).builder

}
