/*
 * Three app constants, each holding an Android package name.
 */
package com.mo.lib

enum class Pays(var packetName: String) {
    QQ("com.tencent.mobileqq"),
    WEIXIN("com.tencent.mm"),
    ZHIFUBAO("com.eg.android.AlipayGphone")
}
