package com.synelio.charge.synelio.modle.beankt

/**
 * Every field is non-null; the sample pairs status 1 with WAIT_PAY.
 */
data class CreditOrderStatusBean(
    /**
     * creditPayCode : WAIT_PAY
     * creditStatus : CREDITED
     * data : <trade number>
     * payType : CREDIT_ZHIMA
     * status : 1
     */

    val creditPayCode: String,
    val creditStatus: String,
    val data: String,
    val payType: String,
    val status: Int
)
