/*
 * Plain data class of counts with nullable msg and status strings.
 */
package com.synelio.charge.synelio.modle.beankt

data class CarNumBean(
    val msg: String? = null,
    val total: Int = 0,

    val num: Int = 0,
    val vipNum: Int = 0,
    val status: String? = null
)
