/*
 * Generic data class bundling status codes, messages, counters and a payload typed by T.
 */
package com.synelio.charge.synelio.modle.beankt

/**
 * T types data, rows, route and both list elements; only customList can be reassigned.
 */
data class BaseBean<T> (
    val data : T,
    val rows : T,
    val status: Int,
    val code: Int,
    val msg: String = "",
    val message: String,
    val errMessage : String,
    val usableMoney: String,
    val accountAndCashBackMoney: String,

    val total : Int = 0,
    val totals : Int = 0,
    val reads: List<Int>,

    val info : String = "",
    val infocode : String = "",
    val count : String = "",
    val route : T,

    val plateNumberList : List<T>,
    var customList : List<T>,

    val pwdKey : String = "",
    val captcha : String = "",
    val encryptionCode : String = ""
)
