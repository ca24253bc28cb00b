/*
 * Immutable record of one order's money, energy, time, device and member values; as a data class
 * it gets value equality, copy and toString from these constructor properties.
 */
package com.synelio.charge.synelio.modle.beankt

/**
 * Only cardPayMoney has a default, so every other field must be passed; isSelect is a val, so
 * toggling selection means copy(isSelect = ...), and nothing keeps startTime/start_time or
 * endTime/end_time in step.
 */
data class OrderListForInvoiceBean(
    val save_money: Double,//省的钱
    val cardPayMoney: String = "",//卡支付
    val code: String,//设备编号
    val parkPrice: Double,//停车费
    val elecPrice: Double,//电费
    val buildId: Int,
    val isGetCoupon: Int,
    val isGetRed: Int,
    val phoneNum: String,
    val plateNumber: String,
    val modifyTime: Long,
    val province: String,//省份
    val servicePrice: Double,
    val createTime: Long,
    val elecSum: Double,//电量
    val elecSum3: Double,//电量3
    val name: String,//名称
    val gunId: Int,
    val startTime: Long,
    val gunCode: String,//插座号
    val endTime: Long,
    val memberId: Int,
    val isSelect: Boolean,
    val invoiceMoney: Double,
    val sumPrice: Double,//总价
    val address: String,//地址
    val end_time: Long,//结束时间
    val start_time: Long,//开始时间
    val elect_quantity: Double,//电量
    val elect_quantity3: Double,//电量3
    val order_id: String
)
