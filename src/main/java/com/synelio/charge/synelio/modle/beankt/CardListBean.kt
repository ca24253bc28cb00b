/*
 * Immutable card entry; effect and expire times are raw strings, amounts are Doubles.
 */
package com.synelio.charge.synelio.modle.beankt

data class CardListBean(
    val cardCode: String,
    val cardStatus: Int,
    val effectTime: String,
    val expireTime: String,
    val faceMoney: Double,
    val money: Double
)
