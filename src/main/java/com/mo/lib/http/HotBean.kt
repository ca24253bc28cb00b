/*
 * Response wrapper holding a list of HotData entries plus an error code and message.
 */
package com.mo.lib.http

data class HotBean(
    val `data`: List<HotData>,
    val errorCode: Int,
    val errorMsg: String
)
