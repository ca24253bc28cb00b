/*
 * Holds one time period's electricity and service charges as strings, and builds display text from
 * them: a time range and two styled two-line price labels.
 */
package com.synelio.charge.synelio.modle.beankt

import android.text.SpannableStringBuilder
import com.dylanc.longan.n
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize

data class ElePriceBean(
    val elec_total: String,
    val elec_total3: String,
    val start_time: String,
    val sumPrice: String,
    val serviceAmount: String,
    val elec_start_time: Long,
    val elec_end_time: Long,
    val elecPrice: String,
    val servicePrice: String,
    val end_time: String,
    val elecAmount: String,
    val sumSingPrice: String,
    val storeElecPrice: String = "",
    val storeServicePrice: String = "",
    val carPayType: String = "0",
) {


    /**
     * Joins the two time strings with a hyphen, so "08:00" and "12:00" give "08:00-12:00".
     */
    val timeLong: String
        get() = "${start_time}-$end_time"

   /**
    * The first line shows the amount plus 元 in larger dark text, and the newline puts the per-unit
    * price below it in smaller grey text.
    */
   val elecAmountStr2:SpannableStringBuilder
       get() = SpannableStringUtil().add("${elecAmount}元\n"){
           setColor("#333333".n)
           setSize(13)
       }.add("¥$elecPrice /度 "){
           setColor("#A1A1A1".n)
           setSize(10)
       }.getBuilder()

    /**
     * Uses the same two-line layout as the electricity label, but for the service amount and its
     * unit price.
     */
    val servicePriceStr2:SpannableStringBuilder
        get() = SpannableStringUtil().add("${serviceAmount}元\n"){
            setColor("#333333".n)
            setSize(13)
        }.add("¥$servicePrice /度 "){
            setColor("#A1A1A1".n)
            setSize(10)
        }.getBuilder()

}
