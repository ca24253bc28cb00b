/*
 * Carries a String data payload with an Int status and a message.
 */
package com.synelio.charge.synelio.modle.beankt

data class UnionPayBean constructor(
    val data: String,
    val status: Int,
    val message: String
)
