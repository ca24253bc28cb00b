/*
 * Carries one recharge outcome as five strings and supports Java serialization.
 */
package com.synelio.charge.synelio.modle.beankt

import java.io.Serializable

data class RechargeResultBean(
    val result: String,
    val money: String,
    val payModle: String,
    val time: String,
    val orderCode: String
) : Serializable
