/*
 * Response wrapper holding the banner items plus an error code and message.
 */
package com.mo.lib.http

data class BannerBean(
    val data: MutableList<BannerData>,
    val errorCode: Int,
    val errorMsg: String
)
