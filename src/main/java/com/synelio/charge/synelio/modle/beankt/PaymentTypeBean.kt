/*
 * Holds payment types and statuses; derived flags test whether each status equals 1.
 */
package com.synelio.charge.synelio.modle.beankt

data class PaymentTypeBean (
    val aliPayPayType:String="",
    val wechatPayType:String="",
    val balancePayType:String="",
    val wechatPayStatus:Int=0,
    val aliPayStatus:Int=0,
    val msg:String="",
    ) {
    /**
     * Recomputed on each read and left out of equals and copy.
     */
    val agreeZhiFuBao:Boolean
        get() = aliPayStatus==1

    val agreeWeXin:Boolean
        get() = wechatPayStatus==1
}
