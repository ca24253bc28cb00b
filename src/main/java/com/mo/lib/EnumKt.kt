/*
 * Prints the names of every constant of enum T, joined by commas, with no trailing line break.
 */
package com.mo.lib

inline fun <reified T : Enum<T>>printAllValues() {
    print(enumValues<T>().joinToString { it.name })
}
