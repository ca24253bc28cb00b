/*
 * Pairs a read-only name with a Boolean selectd flag.
 */
package com.synelio.charge.synelio.modle.beankt

data class StationSortBean(val name: String,
                           val selectd: Boolean)
