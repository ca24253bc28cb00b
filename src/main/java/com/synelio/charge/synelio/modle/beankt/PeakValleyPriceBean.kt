/*
 * Holds one immutable price record spanning a start and end time, with several price amounts.
 */
package com.synelio.charge.synelio.modle.beankt

/**
 * Every property is non-null, and build accepts a value of any type.
 */
data class PeakValleyPriceBean (
    val id: Int,
    val buildId: Int,
    val build: Any,
    val startTime: String,
    val endTime: String,
    val createTime: Long,
    val modifyTime: Long,
    val type: String,
    val price: String,
    val elecPrice: Double,
    val storePrice: Double,
    val storeElecPriceNew : Double,
    val elecPriceNew: Double,
    val storeServicePriceNew: Double,
    val servicePriceNew: Double,
    val currentTimeStamp: Int
)
