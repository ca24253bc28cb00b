/*
 * Immutable car record; implementing Serializable lets it pass through Java serialization intact.
 */
package com.synelio.charge.synelio.modle.beankt

import java.io.Serializable

data class CarEventBean(
    val memId: Int,
    val carInfoId: Int,
    val carBrand: String,
    val carTypes: String,
) : Serializable
