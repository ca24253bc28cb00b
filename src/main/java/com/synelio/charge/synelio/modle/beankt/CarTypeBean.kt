/*
 * Immutable value of a name with integer id and carPayType, compared by value.
 */
package com.synelio.charge.synelio.modle.beankt

data class CarTypeBean(
    val name: String,
    val id: Int,
    val carPayType: Int,
)
