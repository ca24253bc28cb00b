/*
 * Plain string record implementing MultiItemEntity, so a multi-type list adapter can ask each
 * entry for its item type and pick a layout from it.
 */
package com.synelio.charge.synelio.modle.beankt

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BillActivityListBean(
    val activityCode: String,
    val money: String,
    val redCouponId: String,
    val activityTheme: String,
    val costMoney: String,
    val endTime: String,
    val receiveDeadline: String,
    val type: String,
    val useType: String,
    val usedTimestampName: String,
    val usedTimestamp: String,
    val receiveType: String,
    val memId: String,
    val cashbackMoney: String,
    val giftsPicturesUrl: String,
    val avtivityModel: String,
    val giftsName: String
) : MultiItemEntity{
    /**
     * Only a receiveType exactly equal to this literal code gives type 0; any other value gives 1.
     */
    override val itemType: Int
        get() = if ("992030" == receiveType) 0 else 1
}
