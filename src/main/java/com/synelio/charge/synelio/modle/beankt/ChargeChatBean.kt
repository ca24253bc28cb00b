/*
 * Carries a bill number together with two mutable integer lists, gonglv and dianLiuList.
 */
package com.synelio.charge.synelio.modle.beankt

data class ChargeChatBean(
    val billnum: String,
    val gonglv: MutableList<Int>,
    val dianLiuList: MutableList<Int>
)
