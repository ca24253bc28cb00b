/*
 * Holds a province's name and the cities it contains.
 */
package com.mo.lib.constans

data class ProvinceBean(val city: MutableList<City>, val name: String)
