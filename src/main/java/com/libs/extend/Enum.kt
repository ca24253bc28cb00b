/*
 * Prints the names of enum T's constants, joined by commas.
 */
package com.libs.extend

/**
 * PackageName:com.libs.extend
 * FileName:Enum
 * Description:枚举类扩展
 */


inline fun <reified T: Enum<T>> printAllValues() {
    print(enumValues<T>().joinToString { it.name })
}
