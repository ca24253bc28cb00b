package com.synelio.charge.synelio.modle.beankt

import java.io.Serializable

/**
 * 消息bean
 */
data class NewsBean(
        val billCode: String,
        val id: Int,
        val memId: Int,
        val content: String,
        val url: String,
        val status: String,
        val title: String,
        val type: String,
        val createTime: Long,
        val modifyTime: Long,
        val sendTime: Long
) : Serializable
