/*
 * Groups one build's gun counts and collect flag with its guns in resultList, each a
 * GunInfoListBean.
 */
package com.synelio.charge.synelio.modle.beankt

data class GunListBean(
    val buildName: String,
    val ableCount: Int,
    val buildType: String,
    val buildCode: String,
    val allCount: Int,
    val isCollect: Int = 0,
    val expectChargeNum: Int = 0,
    val buildStatus: String,
    val resultList: MutableList<GunInfoListBean>
)
