/*
 * One banner item: its image, title, target link, ordering and visibility fields.
 */
package com.mo.lib.http

data class BannerData(
    val desc: String,
    val id: Int,
    val imagePath: String,
    val isVisible: Int,
    val order: Int,
    val title: String,
    val type: Int,
    val url: String
)
