/*
 * Holds one charging gun's details as a Serializable data class whose defaults fill missing fields
 * with empty strings, zero or a status of "-1". Its methods turn fields into display text: plain
 * labelled strings, and two-line spans with a size-15 title over a size-13 grey value.
 */
package com.synelio.charge.synelio.modle.beankt

import android.text.SpannableStringBuilder
import com.dylanc.longan.n
import com.mo.lib.utils.data.getStringLimitSize
import com.libs.utils.dataUtil.SpannableStringUtil
import java.io.Serializable

data class GunDetailBean(
    val superStatus: String = "",
    val images: String = "",
    val buildName: String = "",
    val elecType: String = "",
    val code: String = "",
    val carportName: String = "",
    val description: String = "",
    val currentPrice: String = "",
    val storePrice: Double = 0.0,
    val plateNumber: String = "",
   val type: String = "",
    val chargeStatus: String = "",
    val carPayType: String = "",
    val closeTime: String = "",
    val id: Int = 0,
    val floorName: String = "",
    val openTime: String = "",
    var status: String = "-1",
    val pilePower: String = "",
    val plateNumberList: MutableList<String> = mutableListOf(),
    val buildId: String = "",
    val tips: String = "",
    var mssage: String = "",
    val resultString: String = "",
    val checkResult: Int = 0,
    var fengGuTime: String = ""
) : Serializable {


    fun getCarportNameStr(): String {
        return "停车位：$carportName"
    }
    fun getCodeStr(): String {
        return "充电枪："+code
    }

    /**
     * Builds the floor span by chaining SpannableStringUtil calls and returning the finished
     * builder.
     */
    fun getFloorNameStr():SpannableStringBuilder{
        return SpannableStringUtil.getBuilder("所属楼层").setSize(15).setTextColor("#333333".n())
            .addString("\n$floorName").setSize(13).setTextColor("#908E91".n())
            .builder
    }

    /**
     * Same layout as the floor span, with "kw" appended to pilePower.
     */
    fun getPilePowerStr():SpannableStringBuilder{
        return SpannableStringUtil.getBuilder("充电功率").setSize(15).setTextColor("#333333".n())
            .addString("\n${pilePower}kw").setSize(13).setTextColor("#908E91".n())
            .builder
    }

    /**
     * Shows storePrice large, then currentPrice struck through unless flag hides it; e.g.
     * formatted "1.5" and "1.2" show both, equal texts show one.
     */
    fun moneyStr() : SpannableStringBuilder{
        var currentPrice_ = getStringLimitSize(currentPrice,4)  // 不带减免的价格
        val storePrice_ = getStringLimitSize(storePrice,4)  //带减免的价格
        var flag = if (currentPrice_ == "--"||currentPrice_==storePrice_||currentPrice_.toDouble()==0.0) true else false
        val addString = SpannableStringUtil.getBuilder("¥").setSize(20)
            .addString(storePrice_+" ").setSize(26)
            .addString("${if (flag)"" else "¥"+currentPrice_}").setStrikethrough().setSize(11).addString("  包含服务费  ").setSize(11).builder
        return addString
    }
}
