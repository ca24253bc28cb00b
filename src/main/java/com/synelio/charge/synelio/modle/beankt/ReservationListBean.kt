/*
 * Compact reservation record for lists, holding a subset of the detailed record's fields.
 */
package com.synelio.charge.synelio.modle.beankt

import java.io.Serializable

/**
 * Unlike the detailed record, it is Serializable, so instances can go through Java serialization.
 */
data class ReservationListBean(
    val billCode: String,
    val buildAddress: String,
    val buildCode: String,
    val buildName: String,
    val carNumber: String,
    val completeTime: String,
    val endTime: String,
    val gunCode: String,
    val id: Int,
    val parkCode: String,
    val payMoney: Double,
    val status: Int,
    val userId: Int
):Serializable
