/*
 * Holds one server response: two message texts, a string payload, status and stage codes, and a
 * money amount.
 */
package com.synelio.charge.synelio.modle.beankt

/**
 * creditStatus is the only field with a default (0); every other field must be passed.
 */
data class Result_1(
    val message: String,
    val msg: String,
    val data: String,
    val diffTime: String,
    val status: String,
    val stage: Int,
    val creditStatus: Int = 0,
    val money: Double
)
