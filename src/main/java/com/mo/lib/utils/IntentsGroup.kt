/*
 * Builds one-shot Intents for system settings screens, the dialer, content pickers, map apps and
 * app markets, and hands each one to x(). Most helpers return that call's Boolean, while the
 * Context extensions catch failures and fall back to a broader screen. Map routing goes through
 * toMapApp, which runs the coordinates through getLoctionDowble or gcj2bd before building a vendor
 * deep link, and the picker helpers all funnel into toPick with a MIME type.
 */
package com.mo.lib.utils

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import android.webkit.MimeTypeMap
import com.dylanc.longan.e
import com.dylanc.longan.x
import com.mo.lib.AppMarkers
import com.mo.lib.utils.data.getLoctionDowble
import com.mo.lib.utils.data.gcj2bd
import com.xuexiang.xaop.annotation.Permission

/**
 * 自动启动设置页面
 * */
fun Context.toAutoStart() {
    val intent = Intent()
    // NEW_TASK is needed because the receiver can be any Context, not only an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    var componentName: ComponentName? = null
    // Build.BRAND is matched exactly and case-sensitively, so a device that reports "xiaomi"
    // instead of "Xiaomi" falls through to the generic app details branch.
    if ("Xiaomi" == Build.BRAND) {
        componentName = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
    } else if ("Letv" == Build.BRAND) {
        // Letv uses a vendor action instead of a component.
        intent.action = "com.letv.android.permissionautoboot";
    } else if ("OPPO" == Build.BRAND) {
        componentName = ComponentName.unflattenFromString("com.oppo.safe/.permission.startup.StartupAppListActivity");
    } else if ("vivo" == Build.BRAND) {
        componentName = ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity");
    } else if ("Meizu" == Build.BRAND) {
        componentName = ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity");
    } else if ("ulong" == Build.BRAND) {
        componentName = ComponentName("com.yulong.android.coolsafe", ".ui.activity.autorun.AutoRunListActivity");
    } else if ("samsung" == Build.BRAND) {
        componentName = ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity");
    } else if ("HUAWEI" == Build.BRAND) {
        componentName = ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager,startupmgr.ui.startupNormalAppListActivity");
    } else {
        // Any other brand opens this app's own details page, and the branch for SDK 8 and below
        // uses the older InstalledAppDetails screen.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
    }
    // This runs after every branch, and for Letv and the generic branch componentName is null, so
    // the action alone resolves the screen.
    intent.setComponent(componentName);
    // Any exception from starting the vendor screen falls back to the general Settings screen.
    try {
        intent.x()
    } catch (e: Exception) {
        Intent(Settings.ACTION_SETTINGS).x()
    }
}

/**
 * 调用浏览器
 * @param url 要浏览的资源地址
 */
fun toBrowser(url: String = ""): Boolean {
    val intent = Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(url))
    return intent.x()
}

/**
 * 直接拨打电话
 * @param phoneNumber 电话号码
 */
@Permission(Manifest.permission.CALL_PHONE)
fun toCall(phoneNumber: String): Boolean {
    // ACTION_CALL places the call at once and requires CALL_PHONE, which the @Permission
    // annotation names.
    return Intent(Intent.ACTION_CALL, Uri.parse("tel:${phoneNumber}")).x()
}

/**
 * 跳转联系人
 */
fun toContacts(): Boolean {
    val intent = Intent(Intent.ACTION_VIEW).setData(ContactsContract.Contacts.CONTENT_URI)
    return intent.x()
}


/**
 * 跳转拨号盘
 *
 * @param phoneNumber 电话号码
 */
fun toDial(phoneNumber: String = ""): Boolean {
    // ACTION_DIAL only prefills the dialer, so it needs no permission.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber}"))
    return intent.x()
}

/**
 * 回到home，后台运行
 * @return true成功 false失败
 */
fun toHome(): Boolean {
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
    return intent.x()
}

/**
 * 打开地图APP
 * @param smap 1 高德
 * 2 百度
 * 其他 腾讯
 * @param title 地址名字
 */
fun toMapApp(smap: Int, lat: Double, lon: Double, title: String) {
    // A value of 1 goes to Gaode and 2 goes to Baidu after gcj2bd, while any other value, such as
    // 0 or 3, goes to Tencent. The map helpers' return values are discarded.
    when (smap) {
        1 -> {
            val doubles = getLoctionDowble(lat, lon)
            toMapAppGaode(doubles, title)
        }
        2 -> {
            val doubles = gcj2bd(lat, lon)
            toMapAppBaidu(doubles, title)
        }
        else -> {
            val doubles = getLoctionDowble(lat, lon)
            toMapAppQq(doubles, title)
        }
    }
}

/**
 * 打开百度地图app路线页面
 * @param doubles 目的地纬度、经度
 * @param address 目的地位置名
 */
fun toMapAppBaidu(doubles: DoubleArray, address: String): Boolean {
    // Destructuring reads element 0 as latitude and element 1 as longitude, and an array shorter
    // than two throws ArrayIndexOutOfBoundsException.
    val (latt, lngg) = doubles
    val packige = e().packageName
    // coord_type=bd09ll declares the coordinates as Baidu BD-09. src joins the package name and
    // the app label with a dot.
    val intent = Intent().setData(
        Uri.parse(
            "baidumap://map/direction?destination=$latt,$lngg&destination_region=$address&coord_type=bd09ll&mode=driving&src=${packige}.${
                e().applicationInfo.loadLabel(e().packageManager)
            }#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
        )
    )
    return intent.x()
}

/**
 * 打开高德地图app路线页面
 * @param doubles 目的地纬度、经度（中国特色坐标）
 * @param poiname 目的地位置名
 * @param dev dev=0：传入经纬度为国测经纬度；(dev=1：传入经纬度为百度经纬度-不推荐)
 */
fun toMapAppGaode(doubles: DoubleArray, poiname: String, dev: Int = 0): Boolean {
    val (latt, lngg) = doubles
    val intent = Intent().setData(
        Uri.parse(
            "androidamap://navi?sourceApplication=${
                e().applicationInfo.loadLabel(
                    e().packageManager
                )
            }&poiname=$poiname&lat=$latt&lon=$lngg&dev=${dev}"
        )
    )
    return intent.x()
}

/**
 * 打开腾讯地图app路线页面
 * @param doubles 目的地纬度、经度（中国特色坐标）
 * @param address 目的地位置名
 */
fun toMapAppQq(doubles: DoubleArray, address: String): Boolean {
    val (latt, lngg) = doubles
    val intent = Intent().setData(
        Uri.parse(
            "qqmap://map/routeplan?type=drive&referer=${
                e().applicationInfo.loadLabel(
                    e().packageManager
                )
            }&tocoord=$latt,$lngg&to=$address"
        )
    )
    return intent.x()
}

/**
 * 跳转应用市场
 */
fun Context.toMarket(marker: AppMarkers = AppMarkers.DEFULT) {
    var uri = Uri.parse("market://details?id=${packageName}")
    val samsun = "http://www.samsungapps.com/appquery/appDetail.as?appId="
    if (marker == AppMarkers.SAMSUN) uri = Uri.parse(samsun)
    val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    // A non-empty markerPath pins the intent to that store's package, so only that store can
    // handle it; otherwise any market handler may.
    if (marker.markerPath.isNotEmpty()) {
        intent.setPackage(marker.markerPath)
    }
    // A failure to start is taken to mean the store is not installed, and markerName is reported
    // in a toast.
    try {
        intent.x()
    } catch (e: Exception) {
        showToast("没有安装${marker.markerName}")
        e.printStackTrace()
    }
}

/**
 *
 * @param type 获取指定类型的媒体
 */
fun toPick(type: String): Boolean {
    // CATEGORY_OPENABLE limits results to content that can be opened as a stream through
    // ContentResolver.
    val intent =
        Intent(Intent.ACTION_GET_CONTENT).setType(type)
            .addCategory(Intent.CATEGORY_OPENABLE)
    return intent.x()
}

/**
 * 获取声音 mp3 wma avi mp4
 */
fun toPickAudio(): Boolean {
    return toPick("audio/*")
}

/**
 * 获取文档 文本格式(txt doc docx xls xlsx ppt pptx pdf)
 */
fun toPickFile(): Boolean {
    return toPick("*/*")
}

/**
 * 获取图片 jpg bmp,gif
 */
fun toPickPhoto(): Boolean {
    return toPick("image/*")
}

/**
 * 获取视频 mp4 avi
 */
fun toPickVideo(): Boolean {
    return toPick("video/*")
}

/**
 * 重启应用
 */
fun Context.toRestartApp() =
    packageManager.getLaunchIntentForPackage(packageName)?.let {
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)?.let {
            startActivity(it)
        }
    }

/**
 * 打开辅助功能设置界面
 */
fun toSettingAccessibility(): Boolean {
    val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
    return intent.x()
}

/**
 * 打开全局GPS设置页面
 */
fun toSettingGps(): Boolean {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    return intent.x()
}

/**
 * 打开网络设置页面
 */
fun toSettingNet(): Boolean {
    val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
    return intent.x()
}

/**
 * 打开app的通知设置页面
 */
fun Context.toSettingNotification() {
    val localIntent = Intent()
    try {
        // The package name goes in under both the android.provider.extra key and the plain
        // app_package key, with the uid as app_uid, so Settings screens that read either naming
        // can find this app.
        localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS";
        localIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
        localIntent.putExtra("android.intent.extra.CHANNEL_ID", applicationInfo.uid);
        localIntent.putExtra("app_package", packageName);
        localIntent.putExtra("app_uid", applicationInfo.uid);
        localIntent.x()
    } catch (e: Exception) {
        e.printStackTrace()
        toAppSetting()// 出现异常则跳应用设置
    }
}


/**
 * 打开WiFi设置界面
 */
fun toSettingWifi(): Boolean {
    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
    return intent.x()
}

/**
 * 卸载 app
 *
 * @param packageName1 包名
 */
fun toUninstallApp(packageName1: String = e().packageName): Boolean {
    // The package: scheme tells the system uninstall prompt which app it targets, and by default
    // that is the name taken from e().
    val intent = Intent(Intent.ACTION_DELETE).setData(Uri.parse("package:${packageName1}"))
    return intent.x()
}

/**
 *
 * @param fileExtension 扩展文件类型
 */
fun toPickFile(fileExtension: String): Boolean? {
    // An unknown extension gives a null MIME type, so no picker opens and null is returned. For
    // example, "pdf" maps to application/pdf and opens the picker.
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)?.let {
        toPick(it)
    }
}

/**
 * 开启应用程序详情
 * @param packageName1 包名
 */
fun toAppSetting(packageName1: String = e().packageName): Boolean {
    // Opens the system details page for packageName1, and toSettingNotification falls back to this
    // helper.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .setData(Uri.parse("package:$packageName1"))
    return intent.x()
}

/**
 * 开启应用管理列表页面
 */
fun toAppsManage(): Boolean {
    return Intent(Settings.ACTION_APPLICATION_SETTINGS).x()
}
