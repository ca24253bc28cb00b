/*
 * Pairs an integer flag with one nested account record of quota figures.
 */
package com.synelio.charge.synelio.modle.beankt

data class QuotaBean (
    val quotaActive: Int,
    val quotaAccount: QuotaActiveBean) {
    /**
     * Nested immutable record whose quota amounts are Doubles.
     */
    data class QuotaActiveBean (
        val configName: String,
        val expireTime: String,
        val quotaUsed: Double,
        val customPhone: String,
        val quotaResidue: Double,
        val configActiveStyle: Int,
        val quotaGrant: Double
    )
}
