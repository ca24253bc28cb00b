/*
 * Pairs a boolean data flag with an integer status code.
 */
package com.synelio.charge.synelio.modle.beankt

data class AppealSwitchBean(
        val data: Boolean,
        val status: Int
)
