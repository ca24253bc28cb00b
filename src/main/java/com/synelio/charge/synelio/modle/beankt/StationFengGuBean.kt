package com.synelio.charge.synelio.modle.beankt

/**
 * A gun's current peak/valley price period.
 */
data class StationFengGuBean(
    val fengGuTime: String = "",
)
