/*
 * Response envelope with a status code, a message and a list of activity entries, each carrying
 * code, theme, model and id.
 */
package com.synelio.charge.synelio.modle.beankt

data class RechargeActivitysBean(
        val data: List<Data>,
        val msg: String,
        val status: Int
) {
    data class Data(
            val activityCode: String,
            val activityTheme: String,
            val avtivityModel: String,
            val id: Int
    )
}
