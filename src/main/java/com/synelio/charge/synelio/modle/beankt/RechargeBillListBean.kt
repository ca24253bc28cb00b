/*
 * Holds one recharge bill record with its order and transaction identifiers, amount, creation time
 * and activity, plus two nested entries that share one shape.
 */
package com.synelio.charge.synelio.modle.beankt

data class RechargeBillListBean(
    val id: Int,
    val memberId: Int,
    val notify_id: Int,
    val orderId: String,
    val transactionId: String,
    val money: Double,
    val createTime: Long,
    val activityId:Long,
    val rechargePosition: ChannelBean,
    val channel: ChannelBean
) {
    /**
     * Same type for both rechargePosition and channel; dictCode is typed Any.
     */
    data class ChannelBean(
        val dictCode: Any,
        val itemCode: String,
        val name: String,
        val status: Int,
        val description: String,
        val sequence: String,
        val createTime: Long,
        val modifyTime: Long
    )
}
