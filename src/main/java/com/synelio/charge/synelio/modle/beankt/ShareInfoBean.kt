/*
 * Holds an activity's share text, image and metadata; every property has a default, so it can be
 * built with no arguments, and only the var fields can be reassigned.
 */
package com.synelio.charge.synelio.modle.beankt

data class ShareInfoBean constructor(
    var avtivityModel: String = "",
    val operator: String = "",
    var shareImg: String = "",
    val activityCode: String = "",
    val modifyTime: String = "",
    var shareContent: String = "",
    var shareTitle: String = "",
    val createTime: Long = 0,
    val activityStatus: String = "",
    val activityAttribution: String = "",
    val homeShow: Int = 0,
    val activityShow: Int = 0,
    val activityScenes: String = "",
    val startTime: Long = 0,
    val id: Int = 0,
    val endTime: String = "",
    val receiveType: String = ""
)
