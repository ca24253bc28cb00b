/*
 * Serializable holder for an account's balance and refund amounts plus two flag strings.
 */
package com.synelio.charge.synelio.modle.beankt

import java.io.Serializable

data class AccountBalanceBean(
    val flag: String,
    val htmlFlag: String,
    val balanceMoney: Double,
    val refundMoney: Double,
    var whatCome: Int
):Serializable
