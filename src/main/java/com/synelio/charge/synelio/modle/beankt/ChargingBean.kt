/*
 * Holds one charging session's status and turns its fields into display text. Most getters chain
 * SpannableStringUtil.add calls, each adding a text piece styled by its block's setSize and
 * setColor, then return the built SpannableStringBuilder. The usual layout is a large value, a
 * smaller unit ending in a line break, then a grey caption. Apart from its properties the class
 * keeps no state, and no method here reads isBeng or mutates carList.
 */
package com.synelio.charge.synelio.modle.beankt

import android.text.SpannableStringBuilder
import com.dylanc.longan.n
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize
import com.mo.lib.utils.setStrikethrough

/**
 * 类描述：充电状态信息
 */
data class ChargingBean(

    val msg: String,
    val outCurrent: Int,//输出电流
    val continueTime: Double,//充电时长
    val chargeCount: Int,
    val outVoltage: Int,//输出电压
    val elecPrice: String,//电价
    val storePrice: String = "0",//表站电价
    val chargedAmount: String,//充电金额
    val chargedAmount3: String,//充电电量
    val carPayType: String,//连接方式
    val billCode: String,//订单编号
    val leftChargeTime: Double,//剩余时间
    val plateNumber: String,//连接号码
    val elecType: String,//当前用电类型
    val gunCode: String,//终端编号
    val isCharge: String,//是否处于充电状态
    val leftElecRate: Double,//剩余电量百分比
    val power: Int,//充电功率
    val beginTime: String,//充电开始时间
    val accountMoney: String,//账户余额
    val status: Int,//设备状态
    val chargeCost: String,//消费金额
    val reHour: String = "0",
    val reMinute: String = "0",
    val reSecond: String = "0",
    val carList: MutableList<CarsBean> = mutableListOf(),
    var isBeng: Boolean = false

    )
{
    fun getAccountMoneyStr(): SpannableStringBuilder {
        return SpannableStringUtil()
            .add(
                if (carPayType == "1") "***"
                else if (carPayType.toInt() > 3) "--"
                else if (accountMoney.toDouble() > 200) "200+"
                else accountMoney
            ) {
                setSize(15)
                setColor("#FFFFFF".n())
            }
            .add(
                if (carPayType.toInt() > 3) "\n" else "元\n"
            ) {
                setSize(10)
                setColor("#FFFFFF".n())
            }
            .add("账户余额") {
                setSize(10)
                setColor("#657897".n())
            }
            .getBuilder()
    }

    fun getChargeCostStr(): SpannableStringBuilder {
        return SpannableStringUtil().add(chargeCost) {
            setSize(15)
            setColor("#FFFFFF".n())
        }
            .add("元\n") {
                setSize(10)
                setColor("#FFFFFF".n())
            }
            .add("消费金额") {
                setSize(10)
                setColor("#657897".n())
            }
            .getBuilder()
    }

    /**
     * chargedAmount3 is inserted as received, with 度 as its unit.
     */
    fun getChargedAmount3Str(): SpannableStringBuilder {
        return SpannableStringUtil().add(chargedAmount3) {
            setSize(15)
            setColor("#FFFFFF".n())
        }
            .add("度\n") {
                setSize(10)
                setColor("#FFFFFF".n())
            }
            .add("已充电量") {
                setSize(10)
                setColor("#657897".n())
            }
            .getBuilder()
    }

    fun getContinueTimeStr(): SpannableStringBuilder {
        return SpannableStringUtil()
            .add(getStringLimitSize(continueTime, 0)) {
                setSize(15)
                setColor("#FFFFFF".n())
            }
            .add("分钟\n") {
                setSize(10)
                setColor("#FFFFFF".n())
            }
            .add("已充时长") {
                setSize(10)
                setColor("#657897".n())
            }
            .getBuilder()
    }

    /**
     * Unstyled text, e.g. outCurrent 32 and power 7 give "32(A)/7(KW)".
     */
    fun getDianLiuGongLv(): String {
        return "${outCurrent}(A)/${power}(KW)"
    }

    fun getElecTypeStr(): SpannableStringBuilder {
        return SpannableStringUtil()
            .add("当前电价$elecType：") {
                setSize(10)
                setColor("#FFFFFF".n())
            }
            .add(storePrice) {
                setSize(12)
                setColor("#518CF7".n())
            }
            .add(" 元/度 ") {
                // Only the color is set here, so this piece keeps the builder's default size.
                setColor("#3A8EFF".n())
            }
            .add(if (elecPrice == storePrice) "" else "${elecPrice}元/度") {
                setSize(9)
                setColor("#FFFFFF".n())
                setStrikethrough()
            }
            .getBuilder()
    }

    fun getGunCodeStr(): String {
        return "终端编号：$gunCode"
    }

    fun getLeftElecRateStr(): SpannableStringBuilder {
        return SpannableStringUtil()
            .add(leftElecRate.toInt().toString()) {
                setSize(48)
                setColor("#93EED8".n())
            }
            .add("%") {
                setSize(15)
            }
            .getBuilder()
    }

    /**
     * True only for two or more cars.
     */
    val moreCars: Boolean get() =  carList.size > 1

    /**
     * The value sits above its caption, split by the leading "\n" of the caption piece.
     */
    fun getOutCurrentStr(): SpannableStringBuilder {
        return SpannableStringUtil().add(outCurrent.toString()) {
            setSize(20)
            setColor("#FFFFFF".n())
        }
            .add("\n当前电流(A)") {
                setSize(11)
                setColor("#E5E6E8".n())
            }
            .getBuilder()
    }

    fun getOutVoltageStr(): SpannableStringBuilder {
        return SpannableStringUtil().add(outVoltage.toString()) {
            setSize(20)
            setColor("#FFFFFF".n())
        }
            .add("\n当前电压(V)") {
                setSize(11)
                setColor("#E5E6E8".n())
            }
            .getBuilder()
    }

    /**
     * Scales the percentage to a fraction, e.g. 87.9 becomes 0.879. It is not clamped, so rates
     * outside 0–100 fall outside 0–1.
     */
    val progress: Float get() = leftElecRate.toFloat()/100

}
