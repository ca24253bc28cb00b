/*
 * Immutable response value pairing an integer code with a message string, compared by value.
 */
package com.synelio.charge.synelio.modle.beankt

data class BindCardBean(
    val code: Int,
    val message: String
)
