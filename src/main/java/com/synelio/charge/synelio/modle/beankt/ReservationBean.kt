/*
 * Carries one charging-spot reservation: the building and parking location, the gun's details, the
 * reserved and overtime minutes, and the fee. It implements Serializable, so an instance can pass
 * through Java serialization.
 */
package com.synelio.charge.synelio.modle.beankt

import java.io.Serializable

/**
 * Only buildCode and carNumber are mutable vars with empty-string defaults, so callers may leave
 * them out at construction and set them later.
 */
data class ReservationBean(val buildAddress: String,//楼盘地址
                           val buildImgStr: String,//大楼封面
                           val buildName: String,//楼盘名称
                           val endTime: String,//预约结束时间
                           val floorName: String,//楼层名称
                           val gunCode: String,//枪编号
                           val gunPower: String,//充电功率
                           val holdTime: Int,//预约分钟
                           val overTime: Int,//占位超时，分钟
                           val parkCode: String,//车位编号
                           val reservationMoney: Double,//预约费用
                           val reservationNumber: Int,//预约编号
                           var buildCode: String = "",
                           var carNumber: String = ""
                           )  : Serializable
