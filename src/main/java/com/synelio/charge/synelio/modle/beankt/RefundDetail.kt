/*
 * Holds one refund record with its amounts, identifiers, payment channel, refund time and status.
 */
package com.synelio.charge.synelio.modle.beankt

/**
 * Every field is a read-only val, so a record never changes after construction.
 */
data class RefundDetail(val appReturnMoney: Double,
                        val channel: String,
                        val factReturnMoney: Double,
                        val orderId: String,
                        val payType: String,
                        val recordId: Int,
                        val refundTime: String,
                        val returnMessage: String,
                        val status: String)
