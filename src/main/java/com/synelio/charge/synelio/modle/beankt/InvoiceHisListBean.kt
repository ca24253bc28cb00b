/*
 * Holds one invoice-history record and turns its raw fields into display strings for the screen.
 * Each getter recomputes from constructor values on every access, so there is no shared state and
 * no call order to keep.
 */
package com.synelio.charge.synelio.modle.beankt

import com.mo.lib.utils.data.getStringLimitSize
import com.libs.utils.dataUtil.date.DateUtil
import java.io.Serializable

data class InvoiceHisListBean(
    val code: String,
    val company: String,
    val create_time: Long,
    val discount_sum: Double,
    val elec_price: Double,
    val elec_sum: Double,
    val email: String,
    val execut_count: Int,
    val id: Int,
    val identi_number: String,
    val mem_id: Int,
    val modify_time: Long,
    val occupy_money: Double,
    val service_price: Double,
    val status: String,
    val title_type: String = "",
    val titleid: Int,
    val type: String,
    val err_message: String,
    val invoice_url: String,
    val mem_type: String,
    val cardPayMoney: Double,
): Serializable {
    /**
     * The amount due subtracts the discount and card payment from the service and electricity
     * prices, then formats with getStringLimitSize(2). For example, 10 + 5 − 2 − 1 gives 12 before
     * formatting.
     */
    val money get() = "${(service_price + elec_price - discount_sum - cardPayMoney).getStringLimitSize(2)}元"

    val statusOk get() = status == "108030"
    val codeStr get() = "订单编号: $code"
    /**
     * Because title_type defaults to an empty string, a missing type counts as non-personal and
     * shows as 企业.
     */
    val isTitle_typeUser get() = "202010" == title_type
    val title_typeStr get() = if (isTitle_typeUser) "个人" else "企业"
    val create_timeStr get() = "提交时间:  ${DateUtil.getString(create_time,"yyyy-MM-dd HH:mm:ss")}"
    val emailStr get() = "收件邮箱 : $email"

    // Unknown status codes are shown as still being issued
    val statusStr
        get() = when (status) {
            "108040" -> "失败"
            "108030" -> "已开票"
            "108020" -> "开票中"
            else -> "开票中"
        }
}
