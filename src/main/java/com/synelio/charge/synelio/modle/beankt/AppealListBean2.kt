/*
 * Holds one appeal record and derives display text from its raw fields. The time fields are
 * formatted as date strings, complaint_status becomes a Chinese label, and the money and reason
 * fields become two-colored SpannableStringBuilder text built with SpannableStringUtil. Each
 * derived property is a getter, so it is rebuilt on every access from the current constructor
 * values.
 */
package com.synelio.charge.synelio.modle.beankt

import android.text.SpannableStringBuilder
import com.dylanc.longan.n
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setColor
import com.libs.utils.dataUtil.date.DateUtil
import java.io.Serializable

data class AppealListBean2(
    val complaint_money: Double,
    val create_time: Long,
    val bill_code: String,
    val mem_id: Int,
    val type: Int,
    val charge_end_time: Long,
    val build_name: String,
    val staff_reason: String,
    val build_code: String,
    val account_reason: String,
    val complaint_status: Int,
    val update_time: Long,
    val charge_start_time: Long,
    val province: String,
    val return_money: String,
    val phone_num: String,
    val id: Int,
    val plate_number: String,
    val gun_code: String,
    val complaint_time: Long,
    val account: String
):Serializable{
    val charge_end_timeStr: String
        get() = DateUtil.getString(charge_end_time, "yyyy-MM-dd HH:mm:ss")

    val charge_start_timeStr: String
        get() = DateUtil.getString(charge_start_time, "yyyy-MM-dd HH:mm:ss")

    //0=>申诉中,1=>申诉失败,2=>申诉成功
    val complaintResult: String
        get() {
            // The start value also covers any code other than 0, 1 or 2, so status 5 still reads
            // as in progress.
            var from = "申诉中"
            when (complaint_status) {
                0 -> from = "申诉中"
                1 -> from = "申诉失败"
                2 -> from = "申诉成功"
            }
            return from
        }

    /**
     * A negative amount such as -3.5 shows as "0.00", while other amounts go through
     * getStringLimitSize(2).
     */
    val complaint_moneyStr: String
        get() = if (complaint_money < 0) {
            "0.00"
        } else {
            complaint_money.getStringLimitSize(2)
        }

    /**
     * The label is grey #888888 and the amount is #333333; return_money is shown as given, with no
     * number formatting.
     */
    val return_moneyStr: SpannableStringBuilder
        get() = SpannableStringUtil()
            .add("退款金额：") { setColor("#888888".n()) }
            .add(return_money) { setColor("#333333".n()) }
            .getBuilder()

    val staff_reasonStr: SpannableStringBuilder
        get() {
            // Status 0 shows a fixed waiting notice and ignores staff_reason, while any other
            // status shows the label followed by staff_reason.
            return if (complaint_status == 0) {
                SpannableStringUtil().add("申诉中，请耐心等待工作人员审核。").getBuilder()
            } else {
                SpannableStringUtil()
                    .add("备注：") { setColor("#888888".n()) }
                    .add(staff_reason) { setColor("#333333".n()) }
                    .getBuilder()
            }

        }

}
