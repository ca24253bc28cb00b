/*
 * Wraps status, message and one data object that holds both fee bounds as strings rather than
 * numbers.
 */
package com.synelio.charge.synelio.modle.beankt

data class RechargeLimtBean( //自定义金额获取最低值和最高值
        val data: Data,
        val msg: String,
        val status: Int
){
    data class Data(
            val rechargeMaxFee: String,
            val rechargeMinFee: String
    )
}
