/*
 * Immutable value of two strings, name and car_brand, compared field by field.
 */
package com.synelio.charge.synelio.modle.beankt

data class CarBrandBean(
    val name: String,
    val car_brand: String
)
