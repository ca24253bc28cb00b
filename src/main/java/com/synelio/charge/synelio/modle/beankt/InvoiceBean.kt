/*
 * Holds a total count and two lists of InvoiceTitleListBean, rows and message.
 */
package com.synelio.charge.synelio.modle.beankt

data class InvoiceBean(
    val status: String,
    val total: Int,
    val rows: MutableList<InvoiceTitleListBean>,
    val message: MutableList<InvoiceTitleListBean>
)
