package com.synelio.charge.synelio.modle.beankt

import android.text.SpannableStringBuilder
import com.dylanc.longan.n
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize
import com.mo.lib.utils.time.getDateFormat
import com.libs.utils.dataUtil.date.DateUtil
import com.xuexiang.xutil.data.DateUtils

data class ChargeDetailBillBean(
    val userLabel: Int = 0,
    val isGetCoupon: Int = 0,
    val displayStopReason: String= "正常停止",
    val chargeMoney: Double =0.0,
    val activityMoney: String ="0.0",
    val couponId: Int =0,
    val isGetRed: Int =0,
    val cashMoney: Double =0.0,
    val price: Double = 0.0,
    val integral: Int = 0,
    val activityAttribution: String = "",
    val useTime: Double = 0.0,
    val startTimeNew: Long = 0,
    val startTime: String = "",
    val endTimeNew: Long = 0,
    val endTime: String = "",
    val costMoney: String ="0.0",
    val activityScenes: String = "",
    val redMoney: String = "0.0",
    val memberId: Int = 0,
    val elec_sum : Double = 0.0,
    val elecsum: String = "",
    val elecSum3: String = "",
    val save_money: Double = 0.0, //节省费用
    val endTimeCharge: String = "",
    val tempStartTime: String = "",
    val billCode: String = "",
    val code: String = "",
    val discountMoney: String ="0.0", //打折抵扣
    val plateNumber: String = "",
    val afterPlateNumber: String = "",
    val startTimeCharge: String = "",
    val cashBackMoney: String ="0.0",  //返现
    val balancePay : Double = 0.0, //余额支付
    val name : String = "",
    val redId: Int = 0,
    val tempEndTime: String = "",
    val endSoc: String = "",
    val saveMoney :String = "0.0", //优惠券抵扣
    val gunCode : String = "",
    val parkCode: String = "",
    val vipCode : String = "", //vip码
    val grantType : Int = 0,
    val status: String = "",
    val couponContent : List<String> = mutableListOf(),
    val elePrice : List<ElePriceBean> = mutableListOf(),
    val isAfterPlateNumber : Int = 0,
    val afterCreateTime: String = "",
    val carPayType : Int = 0 ,
    val elecDeduct: String = "",
    val serviceDeduct: Double = 0.0,
    val cardPayMoney :String = "", // 卡余额支付
    val creditPayMoney :String = "", // 信用卡余额支付
    var  isHistory: Boolean = false// 是否是历史账单
) {
    // Uses the start and end times chosen by isHistory, so the same bill can read either timestamp
    // source.
    val getChargeStr: SpannableStringBuilder
        get() = formatTimeDifference(startTimeStr, endTimeStr)

    // Uses a substring match, so the default reason and any reason that includes that text both
    // count as normal.
    fun isNormal() = displayStopReason.contains("正常停止")

    // History bills use the Long fields. Other bills parse the String fields, so startTime and
    // endTime must hold digits there, because toLong throws on the empty default.
    val startTimeStr: Long
        get() = if (isHistory) startTimeNew else startTime.toLong()
    val endTimeStr: Long
        get() = if (isHistory) endTimeNew else endTime.toLong()

    // Appends the weekday to the formatted date; the end-date getter below builds the same text
    // through a different formatter.
    val startTimeNewStr: String
        get() = DateUtil.getString(startTimeStr, "MM月dd日  ") + DateUtil.getWeek(startTimeStr)
    val endTimeNewStr: String
        get() = DateUtils.Z(endTimeStr, getDateFormat("MM月dd日  ").get()) + DateUtil.getWeek(endTimeStr)


    // The time segment, the line break and the label are sized and colored separately, which gives
    // a two-line block with the time above the label.
    val startTimeNewStr3: SpannableStringBuilder
        get() = SpannableStringUtil().apply {
            add(DateUtil.getString(startTimeStr, "HH:mm")){
                setSize(18)
                setColor(n("#052AC5"))
            }.add("\n"){
                setSize(10)
                setColor(n("#052AC5"))

            }.add("开始时间"){
                setSize(10)
                setColor(n("#333333"))
            }
        }.getBuilder()

    // Leading spaces in the time and label segments shift this block right compared with the
    // start-time block.
    val getEndTimeNewStr3: SpannableStringBuilder
        get() = SpannableStringUtil().apply {
            add("   ${DateUtil.getString(endTimeStr, "HH:mm")}"){
                setSize(18)
                setColor(n("#052AC5"))
            }.add("\n"){
                setSize(10)
                setColor(n("#052AC5"))

            }.add("    " + "结束时间"){
                setSize(10)
                setColor(n("#333333"))
            }
        }.getBuilder()


    val saveMoneyStr: String
        get() = "-${getStringLimitSize(saveMoney,2)}元"
    val discountMoneyStr: String
        get() = "-${getStringLimitSize(discountMoney,2)}元"
    val redMoneyStr: String
        get() = "-${getStringLimitSize(redMoney,2)}元"
    val displayStopReasonStr: String
        get() = "   $displayStopReason"
    // A history bill with isAfterPlateNumber equal to 2 shows afterPlateNumber; other history
    // bills return "" when isEmpty reports the plate empty; live bills return plateNumber
    // unchanged.
    val plateNumberStr: String
        get() = if (isHistory && isAfterPlateNumber == 2) {
            afterPlateNumber
        } else if (isHistory) {
            if (isEmpty(plateNumber)) "" else plateNumber
        } else {
            plateNumber
        }
    val priceStr: Double
        get() = if (isHistory) price else chargeMoney

    // Shows the cost together with the total of every deduction. For example, redMoney "1.5",
    // discountMoney "2", saveMoney "0.5" and serviceDeduct 1.0 give 5.0 before getStringLimitSize
    // is applied.
    val priceStr2  : SpannableStringBuilder
        get() {
            val cost = getStringLimitSize(costMoney, 2)
            val discount = getStringLimitSize(redMoney.toDouble() + discountMoney.toDouble() + saveMoney.toDouble() + serviceDeduct, 2)
            return SpannableStringUtil().apply {
                add(cost) {
                    setSize(18)
                    setColor(n("#FF7C45"))
                }.add("元") {
                    setSize(12)
                    setColor(n("#FF7C45"))
                }.add("（已优惠") {
                    setSize(10)
                    setColor(n("#A1A1A1"))
                }.add(discount) {
                    setSize(10)
                    setColor(n("#A1A1A1"))
                }.add("元）") {
                    setSize(10)
                    setColor(n("#A1A1A1"))
                }
            }.getBuilder()
        }

    // The cashback label and amount become empty strings when cashBackMoney is zero. The balance
    // amount is cashMoney plus activityMoney: 3.2 and "0.8" give " ¥" followed by the limited 4.0,
    // and a zero sum shows the fixed "¥0.00".
    val statisticsStr: SpannableStringBuilder
        get() = SpannableStringUtil().apply {
            add(if (cashBackMoney.toDouble()==0.0) "" else "    返现支付") {
                setSize(11)
                setColor(n("#000000"))
            }.add(if (cashBackMoney.toDouble()==0.0) "" else " ¥" + getStringLimitSize(cashBackMoney,2)) {
                 setSize(13)
                 setColor(n("#FF7C46"))
            }.add("    余额支付 ") {
                setSize(11)
                setColor(n("#000000"))
            }.add(if (cashMoney + activityMoney.toDouble() == 0.0) "¥0.00" else " ¥" + getStringLimitSize(cashMoney + activityMoney.toDouble(), 2)) {
                setSize(13)
                setColor(n("#FF7C46"))
            }

        }.getBuilder()

    val elecSum3Str: String
        get() = "${getStringLimitSize(elecSum3, 3)}度"
    val endSocStr: String
        get() = if (isEmpty(endSoc)) "" else "$endSoc%"
    val haselecDeductDou: Boolean
        get() = (elecDeduct.toDoubleOrNull() ?: 0.0) != 0.0

    val serviceDeductStr: String
        get() =  "${getStringLimitSize("$elecDeduct", 2)}度 (" + "${getStringLimitSize("$serviceDeduct", 2)}元)"
    // History bills read billCode and live bills read code.
    val codeStr: String
        get() = if (isHistory) billCode else code

    //是否使用优惠券
    val usedCoupon: Boolean
        get() = saveMoney.toDouble() != 0.0
    //是否使用折扣
    val usedDiscount: Boolean
        get() = discountMoney.toDouble() != 0.0
    //是否使用红包
    val usedRed: Boolean
        get() = redMoney.toDouble() != 0.0

}
