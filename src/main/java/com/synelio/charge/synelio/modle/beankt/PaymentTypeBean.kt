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
     * Both checks return true only for a status of exactly 1; the default 0 gives false.
     */
    fun getAgreeZhiFuBao():Boolean{
        return aliPayStatus==1
    }

    fun getAgreeWeXin():Boolean{
        return wechatPayStatus==1
    }
}
