/*
 * Holds one member's car record as a list item whose view type depends on whether it has an id. It
 * also derives auto-pay and later-pay flags and display text for the model and charge level. The
 * secondary constructors fill the remaining fields with blank or zero defaults.
 */
package com.synelio.charge.synelio.modle.beankt

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.modle.config.KConstant
import java.io.Serializable

data class CarsBean(
        val quickPayment: String = "",
        var carBrand: String,
        var carPayType: Int,
        val payAccount: String,
        val creditStatus: String,
        val plateNumber: String = "",//车牌号
        val url: String,
        val carDeposit: Double,
        val modifyTime: Long,
        val carType: String,
        var carTypes: String,
        val createTime: Long,
        val id: Int,
        val isDel: Int,
        val memId: Int,
        val status: String,
        val type: String,
        val isFlag: Boolean,
        val socId: String = "0",
        var soc: String = "100",
        var elecThreshold: String = "",
        var socStatus: String = "0",
        val billCode: String,
        val gunCode: String,
        val userType: String,
        val chargeStatus: String
) : Serializable, MultiItemEntity {

    // The first argument is stored as memId, the second as id
    constructor(memId: Int, id: Int, carBrand: String, carTypes: String) : this(
            "", carBrand, 0, "", "", "", "", carDeposit = 0.0, 0, "", carTypes, 0, id, 0, memId = memId, "", "", false, "", "", "", "0", "", "", "", ""
    )

    /**
     * This constructor leaves id at 0, so itemType is 0.
     */
    constructor():this(
            "", "", 0, "", "", "", "", 0.0, 0, "", "", 0, 0, 0, 0, "", "", false, "", "", "", "0", "", "", "", ""
    )

    /**
     * An id of 0 maps to view type 0 and any other id to 1, so id 12 gives 1.
     */
    override val itemType: Int
        get() = if (this.id == 0) 0 else 1

    //可以自动支付
    val canAutoPay: Boolean
        get() = this.quickPayment == KConstant.CAR_ATO_PAY

    //可以后付费
    val canLaterPay: Boolean
        get() = this.carPayType != 1 && canAutoPay && this.creditStatus == "1"

    fun getCarTypesStr(): String {
        // The sample-car label is used only when both carTypes and plateNumber are empty;
        // otherwise it shows the trimmed brand and model, each followed by two spaces.
        return if (carTypes.isEmpty() && plateNumber.isEmpty()) "示例会员用车" else "${carBrand.trim()}  ${carTypes.trim()}  "
    }

    val socStatusInt: Int
        get() {
        var status: String = socStatus
        // An empty socStatus counts as 0, but a non-numeric value makes toInt throw a
        // NumberFormatException.
        status = if (status.isEmpty()) "0" else status
        return (status).toInt()
        }

    /**
     * A percentage is shown only when socStatusInt is 1 and soc is neither empty nor "100", so soc
     * "80" gives "80% "; otherwise the full-charge label is shown.
     */
    val socStr: String
        get() = if (socStatusInt == 1 && !soc.isEmpty() && soc != "100") {
            "$soc% "
        } else {
            " 充满 "
        }
}
