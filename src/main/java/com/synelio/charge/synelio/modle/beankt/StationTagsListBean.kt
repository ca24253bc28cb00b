/*
 * Groups label entries under a title in a mutable list; each entry's selectd value is a String,
 * not a Boolean.
 */
package com.synelio.charge.synelio.modle.beankt

data class StationTagsListBean constructor(
    val title: String,
    val labelContentList: MutableList<LabelContentListBean>
) {
    data class LabelContentListBean constructor(
        val labelContent: String,
        val selectd: String
    )
}
