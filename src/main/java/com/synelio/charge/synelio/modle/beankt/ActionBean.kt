/*
 * Holds one activity's display, share and timing fields as a serializable list entry, and isEnd
 * reports whether its end time has passed.
 */
package com.synelio.charge.synelio.modle.beankt

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.libs.utils.dataUtil.date.DateUtil
import java.io.Serializable

data class ActionBean(
        val activityContent: String,
        val homeImg: String,
        val activityTheme: String,
        val activityImg: String,
        val avtivityModel: String,
        val viewStatus: Int,
        val shareImg: String,
        val activityCode: String,
        val shareContent: String, val shareTitle: String, val homeShow: Int, val startTime: Long, val id: Int,
        val endTime: String,
        val activityStatus: String,
        val isLogin: String,
        val shareLink: String,
        val activityScenes: String
) : Serializable, MultiItemEntity {
    /**
     * Fixed at 0, so every ActionBean gets the same adapter view type.
     */
    override val itemType: Int
        get() = 0

    /**
     * endTime is a String, unlike the Long startTime, so it must be parsed as "yyyy-MM-dd
     * HH:mm:ss" before comparing.
     */
    fun isEnd(): Boolean {
        val date = DateUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss")
        val ms = DateUtil.getMS(date)
        // Returns true only when the no-argument getMS() value is strictly greater than the end
        // time in milliseconds.
        return DateUtil.getMS() > ms
    }
}
