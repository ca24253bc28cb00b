/*
 * Holds a response with a string data field and an integer status.
 */
package com.synelio.charge.synelio.modle.beankt

data class AliBean(
    val data: String,
    val status: Int
)
