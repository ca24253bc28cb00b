/*
 * One record with id, link, name, plus order and visible stored as Ints.
 */
package com.mo.lib.http

data class HotData(
    val id: Int,
    val link: String,
    val name: String,
    val order: Int,
    val visible: Int
)
