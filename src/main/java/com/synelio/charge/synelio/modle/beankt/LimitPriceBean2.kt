/*
 * Serializable fee range from minFee to maxFee, with message and status.
 */
package com.synelio.charge.synelio.modle.beankt

import java.io.Serializable

data class LimitPriceBean2(val minFee: Double,val maxFee:Double,val message: String,val status: String):Serializable
