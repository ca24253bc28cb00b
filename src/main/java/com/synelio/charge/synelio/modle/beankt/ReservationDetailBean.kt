/*
 * Immutable holder for one reservation's full record (place, gun, car, times, coordinates and
 * payment), with data-class equality and copy.
 */
package com.synelio.charge.synelio.modle.beankt

/**
 * All properties are non-nullable, and latiude and longitude are strings, so any numeric use needs
 * parsing first.
 */
data class ReservationDetailBean(
    val adviceTime: String,
    val billCode: String,
    val buildAddress: String,
    val buildCode: String,
    val buildImgStr: String,
    val buildName: String,
    val carNumber: String,
    val completeTime: String,
    val distance: Double,
    val endTime: String,
    val floorName: String,
    val gunCode: String,
    val gunPower: String,
    val id: Int,
    val latiude: String,
    val longitude: String,
    val parkCode: String,
    val payMoney: Double,
    val payStatus: Int,
    val payType: String,
    val reservationNumber: Int,
    val startTime: String,
    val status: Int,
    val userId: Int
)
