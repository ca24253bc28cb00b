/*
 * Holds one member's account record as an immutable value, with profile, contact, password and
 * amount fields; money is a String while the other amounts are Doubles.
 */
package com.synelio.charge.synelio.modle.beankt

/**
 * As a data class, equals, hashCode and copy use all twenty-two fields, so records differing only
 * in modifyTime are unequal.
 */
data class MemberBean(
        val registTime: String,
        val birthday: String,
        val address: String,
        val sex: Int,
        val phoneNum: String,
        val identityCard: String,
        val userCode: String,
        val password: String,
        val modifyTime: Long,
        val vipName: String,
        val money: String,
        val name: String,
        val logo: String,
        val id: Int,
        val payPassword: String,
        val email: String,
        val status: String,
        val manySwitch: String,
        val autoIdent: String,
        val redMoney: Double,
        val couponMoney: Double,
        val discountMoney: Double
)
