/*
 * Carries invoice totals and a status, all held as strings.
 */
package com.synelio.charge.synelio.modle.beankt

data class InvoiceParmaBean(
    val serviceSumPrice: String,
    val discountSumPrice: String,
    val elecSum: String,
    val elecSumPrice: String,
    val status: String,
)
