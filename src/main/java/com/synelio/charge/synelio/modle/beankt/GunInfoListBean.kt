/*
 * Data holder for one gun, which GunListBean nests in a list under resultList.
 */
package com.synelio.charge.synelio.modle.beankt

data class GunInfoListBean(
    val images: String,
    val carportCode: String,
    val code: String,
    val description: String,
    val id: Int,
    val floorName: String,
    val type: String,
    val chargeStatus: String,
    val leftElecRate: String = "0",
    val status: String,
    val buildLabelList: MutableList<Labe>,
    val gunLabelList: MutableList<Labe>,
    val expectChargeNum: Int,
    val reservation: String = "0",
    val buildCode: String,
    val reHour: String,
    val reMinute: String
)
