/*
 * Pairs a list of RefundDetail entries with a total refund amount held as a Double.
 */
package com.synelio.charge.synelio.modle.beankt

data class Data(
    val refundDetailList : List<RefundDetail>,
    val totalRefundAmount: Double
)
