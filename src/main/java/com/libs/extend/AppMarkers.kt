/*
 * Maps each common Android app market to a display name and the package name of that market's app.
 * The names mostly use the market's Chinese label, and each constant is reached through the enum
 * entries.
 */
package com.libs.extend

/**
 * 常用的Android应用市场：市场名称与包名
 */
enum class AppMarkers constructor(var markerName: String, var markerPath: String) {
    /**
     * Both properties are var, and each enum constant is a single shared instance. Any code that
     * assigns markerName or markerPath therefore changes that entry for every caller in the
     * process.
     */
    QQ("应用宝", "com.tencent.android.qqdownloader"),
    HUAWEI("华为应用市场", "com.huawei.appmarket"),
    XIAOMI("小米应用商店", "com.xiaomi.market"),
    MEIZU("魅族应用市场", "com.meizu.mstore"),
    VIVO("VIVO应用商店", "com.bbk.appstore"),
    OPPO("OPPO应用商店", "com.oppo.market"),
    SAMSUN("三星应用商店", "com.sec.android.app.samsungapps"),
    LENOVO("联想应用商店", "com.lenovo.leos.appstore"),
    ZTE("中兴应用商店", "zte.com.market"),
    COOL("酷派应用商店", "com.yulong.android.coolmart"),
    QIHUA360("360手机助手", "com.qihoo.appstore"),
    BAIDU("百度手机助手", "com.baidu.appsearch"),
    BAIDU91("百度91手机助手", "com.dragon.android.pandaspace"),
    WANDOUJIA("豌豆荚", "com.wandoujia.phoenix2"),
    TAOBAO("淘宝手机助手", "com.taobao.appcenter"),
    PP("淘宝PP手机助手", "com.pp.assistant"),
    ANZHI("安智应用商店", "com.hiapk.marketpho"),
    GO("GO商店", "cn.goapk.market"),
    SOGOU("搜狗应用市场", "com.sogou.androidtool"),
    GOOGLE("Google Play", "com.android.vending"),
    YINGYONGHUI("应用汇", "com.yingyonghui.market"),
    GFAN("机锋应用市场", "com.mappn.gfan"),
    DEFULT("应用市场", "");
}
