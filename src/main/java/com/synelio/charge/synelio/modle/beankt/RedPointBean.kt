/*
 * Holds four red-point flags as strings in a serializable data class.
 */
package com.synelio.charge.synelio.modle.beankt

import java.io.Serializable

data class RedPointBean(
    val redPackageRedPoint: String,
    val userSmsPoint: String,
    val couponRedPoint: String,
    val systemSmsRedPoint: String
) : Serializable
