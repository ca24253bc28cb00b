/*
 * Holds a city's name and its list of area names.
 */
package com.mo.lib.constans

data class City(val area: MutableList<String>, val name: String)
