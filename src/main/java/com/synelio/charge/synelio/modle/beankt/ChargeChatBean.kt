package com.synelio.charge.synelio.modle.beankt

/**
 * Nothing here requires gonglv and dianLiuList to have equal lengths.
 */
data class ChargeChatBean(
    val billnum: String,
    val gonglv: List<Int>,
    val dianLiuList: List<Int>
)
