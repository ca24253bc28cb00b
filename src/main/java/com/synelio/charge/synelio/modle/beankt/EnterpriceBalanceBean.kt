/*
 * Models an enterprise balance response: a total count, one staff quota record and a list of rows.
 * The staff record holds every field as a string, empty by default, and builds display text from
 * them. staffMaturity picks the case for each text: "0" gives unlimited wording, "1" and "2" show
 * the stored figures.
 */
package com.synelio.charge.synelio.modle.beankt

import com.mo.lib.utils.data.isEmpty

data class EnterpriceBalanceBean(
    val total: Int,
    val staff: StaffBean,
    val rows: List<EnterpriceBalanceListBean>,
) {
    data class StaffBean(

        val staffResetPeriod: String = "",
        val staffResetPeriodData: String = "",
        val staffMoneySurplus: String = "",
        val staffMaturity: String = "",
        val useMoney: String = "",
        val accountCharge: String = "",
        val staffResetPeriodType: String = "",
        val staffLimited: String = "",
        val vipAccountCharge: String= ""
    ){
        /**
         * Both flags must equal "1"; any other value, including the empty default, hides it.
         */
        val isShow: Boolean get() = vipAccountCharge == "1" && accountCharge == "1" //是否显示

        val staffMoneySurplusStr: String  //剩余金额
            get() = if (staffMaturity == "0") "无限制" else staffMoneySurplus

        val staffResetPeriodDataStr: String
            get() {
                // Text appears only in case "1" with a non-empty date, e.g. date D gives "D 已重置".
                if (staffMaturity == "1" && !isEmpty(staffResetPeriodData)) {
                    return "$staffResetPeriodData 已重置"
                }
                return ""
            }

        val xian_zhi_jin_e: String
            get() {
                // Cases "1" and "2" both print staffLimited; unknown values give empty text.
                return when (staffMaturity) {
                    "0" -> {
                        "限制金额/元：无限制"
                    }
                    "1" -> {
                        "限制金额/元：$staffLimited"
                    }
                    "2" -> {
                        "限制金额/元：$staffLimited"
                    }
                    else -> ""

                }
            }

        val yi_yong_jin_e: String
            get() {
                return when (staffMaturity) {
                    "0" -> {
                        "已用金额/元：$useMoney"
                    }
                    "1" -> {
                        "已用金额/元：$useMoney"
                    }
                    "2" -> {
                        "已用金额/元：$useMoney"

                    }
                    else -> ""
                }
            }

        /**
         * With staffResetPeriod 3 and type 月, case "1" gives "每 3个自然月 自动重置".
         */
        val zi_dong_chonf_zhi_jian_ge: String get() = when (staffMaturity) {
            "0" -> "无限制"
            "1" -> "每 $staffResetPeriod" + "个自然$staffResetPeriodType 自动重置"
            "2" -> "单次"
            else -> ""
        }

    }

}
