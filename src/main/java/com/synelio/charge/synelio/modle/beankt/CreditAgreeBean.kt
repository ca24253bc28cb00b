package com.synelio.charge.synelio.modle.beankt

/**
 * Response whose msg is nullable; the sample payload shows code 0.
 */
data class CreditAgreeBean(
    /**
     * creditAgreeSign : <credit agree sign>
     * zmServiceId : ZM_V2
     * msg : null
     * code : 0
     */

    val creditAgreeSign: String,
    val zmServiceId: String,
    val msg: String?,
    val code: Int
)
