/*
 * Immutable totals holding integer allCount, usable and unusable counts plus a Double money.
 */
package com.synelio.charge.synelio.modle.beankt

data class CardBalanceBean(
    val allCount: Int,
    val money: Double,
    val unusable: Int,
    val usable: Int
)
