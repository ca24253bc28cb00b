package com.synelio.charge.synelio.modle.beankt

import java.io.Serializable

/**
 * 检查app更新版本数据
 */
data class CheckAppEdtionBean(
        var compatibility: String,
        var content: String,
        val create_time: Long,
        var edition: String,
        val id: Int,
        var isNew: String,
        val isuse: String,
        val link_flag: String,
        val type: String,
        val update_time: Long,
        val upgradepack_name: String,
        val url: String
): Serializable
