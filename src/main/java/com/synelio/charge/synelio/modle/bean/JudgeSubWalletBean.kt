/*
 * Holds one isSubWallet flag; equality and toString follow that value.
 */
package com.synelio.charge.synelio.modle.bean

data class JudgeSubWalletBean(
    val isSubWallet: Boolean
)
