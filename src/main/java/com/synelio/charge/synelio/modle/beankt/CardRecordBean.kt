/*
 * Immutable record holding billCode, cardCode, chargeEndTime as a string and Double useFaceMoney.
 */
package com.synelio.charge.synelio.modle.beankt

data class CardRecordBean(
    val billCode: String,
    val cardCode: String,
    val chargeEndTime: String,
    val useFaceMoney: Double
)
