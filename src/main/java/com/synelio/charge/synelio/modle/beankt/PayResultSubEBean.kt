package com.synelio.charge.synelio.modle.beankt

import java.io.Serializable

/**
 * @describe  支付成功信息信息
 */

data class PayResultSubEBean(
        val orderCode: String,
        val organizationName: String,
        val payTime: String,
        val payType: String,
        val result_code: String,
        val result_text: String,
        var charge_price: String
) : Serializable
