/*
 * Holds one invoice title record as a Serializable data class.
 */
package com.synelio.charge.synelio.modle.beankt

import java.io.Serializable

/**
 * Every property has a default (empty string, zero or false), so it can be built with no
 * arguments; type is the only var, so it can be changed afterwards.
 */
data class InvoiceTitleListBean(
    val address: String = "",
    val bank: String= "",
    val bankNumber: String= "",
    val company: String= "",
    val createTime: Long= 0,
    val email: String= "",
    val id: Int= 0,
    val identiNumber: String= "",
    val memId: Int= 0,
    val modifyTime: Long= 0,
    val phoneNum: String= "",
    val status: String= "",
    val titleType: String= "",
    val isSelect:Boolean=false,
    var type:Int = 0
): Serializable {
    // Empty entry that only carries the given type
    constructor(type: Int) : this("", "", "", "", 0, "", 0, "", 0, 0, "", "", "", false, type)
}
