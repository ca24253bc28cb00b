/*
 * Describes one refund record: channel, requested and actual amounts, status and time.
 */
package com.synelio.charge.synelio.modle.beankt

data class AcountTuiBean(
    val channel: String,
    val factRefundMoney: Double,
    private val isSingle: Int,
    val refundId: Int,
    val refundMoney: Double,
    val refundStatus: String,
    val refundTime: String
) {

    /**
     * Exposes the private isSingle value as a function that returns the raw Int code.
     */
    fun isSingle() = isSingle
}
