package com.synelio.charge.synelio.modle.beankt

/**
 * Same response shape as CreditAgreeBean: msg may be null, code 0 shown.
 */
data class CreditOrderBean(
    /**
     * creditOrderCode : <credit order code>
     * msg : null
     * code : 0
     */

    val creditOrderCode: String,
    val msg: String?,
    val code: Int
)
