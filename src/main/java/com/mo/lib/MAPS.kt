/*
 * Map apps, each tied to its Android package name.
 */
package com.mo.lib

enum class MAPS(var packetName: String) {
    BAIDU("com.baidu.BaiduMap"),
    GAODE("com.autonavi.minimap"),
    QQ("com.tencent.map"),
    GOOGLE("com.google.android.apps.maps")

}
