/*
 * Builds Intents and PendingIntents for common system screens and actions: home, dialer, settings
 * pages, contacts, content pickers, camera capture, crop, install and uninstall, browser, SMS and
 * sharing. Most builders read the application from AppHolder.app() for its package name, package
 * manager or PendingIntent context, so AppHolder must be set up before they run. The file-based
 * builders branch on Build.VERSION.SDK_INT: above API 23 they wrap files with
 * FileProviderUtils.getUriForFile and grant read access, and otherwise they use Uri.fromFile.
 * toMarket and toAutoStart start an activity themselves, while the rest only return an Intent for
 * the caller to launch.
 */
package com.libs.newa.utils

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import com.libs.AppHolder
import com.libs.extend.AppMarkers
import com.libs.extend.showToast
import com.libs.utils.dataUtil.StringUtil
import com.libs.utils.fileUtil.FileProviderUtils
import com.libs.utils.fileUtil.FileUtil
import java.io.File

/**
 * 返回Home的Intent
 */
fun getHomeIntent(): Intent =
    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)

/**
 * Returns null when the package manager finds no launcher activity for packageName, for example
 * when that package is not installed. It defaults to this app's own package.
 */
fun getLaunchAppIntent(packageName: String = AppHolder.app().packageName): Intent? =
        AppHolder.app().packageManager.getLaunchIntentForPackage(packageName)

/**
 * 拨号Intent
 */
fun getDialIntent(): Intent =
    Intent(Intent.ACTION_DIAL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * 拨号Intent
 * @param phoneNumber 电话号码
 */
fun getDialIntent(phoneNumber: String): Intent =
    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * 打开Setting Intent
 */
fun getSettingNetIntent(): Intent =
    Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


/**
 * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity context such as a Service or the
 * application.
 */
fun getWifiSettingIntent(): Intent =
    Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


/**
 * Unlike the other settings builders, this one adds no FLAG_ACTIVITY_NEW_TASK, so a caller
 * starting it outside an Activity must add that flag.
 */
fun getSettingGpsIntent(): Intent =
    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

/**
 * 通知集成设置Intent
 */
fun getSettingNotification(): Intent {
    var intent = Intent()
    // The extras carry this app's package name and uid under both the android.* keys and the
    // shorter app_package and app_uid keys.
    try {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", AppHolder.app().packageName)
        intent.putExtra("android.intent.extra.CHANNEL_ID", AppHolder.app().applicationInfo.uid)
        intent.putExtra("app_package", AppHolder.app().packageName)
        intent.putExtra("app_uid", AppHolder.app().applicationInfo.uid)

    } catch (e: Exception) {
        e.printStackTrace()

        // If any step above throws, the partly filled intent is discarded and the app-details
        // settings intent is returned instead.
        intent = getToSettingAppIntent(AppHolder.app().packageName)
    }
    return intent
}

/**
 * 打开系统Setting Intent
 */
fun getToSettingAppIntent(packageName: String = AppHolder.app().packageName): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .setData(Uri.parse("package:$packageName"))

/**
 * 打开系统Setting Intent
 */
fun getAppManageIntent(): Intent =
        Intent(Settings.ACTION_APPLICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * 联系人详情Intent
 */
fun getContactDetailIntent(contactId: Long, lookupKey: String): Intent =
    Intent(Intent.ACTION_VIEW).setDataAndType(
        ContactsContract.Contacts.getLookupUri(contactId, lookupKey),
        ContactsContract.Contacts.CONTENT_ITEM_TYPE
    )

/**
 * 联系人界面Intent
 */
fun getContactsIntent(): Intent =
    Intent(Intent.ACTION_VIEW).setData(ContactsContract.Contacts.CONTENT_URI)

/**
 * 选择图片Intent
 */
fun getPickPhotoIntent(): Intent =
    getPickIntent("image/*")

/**
 * 选择视频Intent
 */
fun getPickVideoIntent(): Intent =
    getPickIntent("video/*")

/**
 * 选择音频Intent
 */
fun getPickAudioIntent(): Intent =
    getPickIntent("audio/*")

/**
 * 选择文件Intent
 */
fun getPickFileIntent(): Intent =
    getPickIntent("*/*")

/**
 * 选择文件Intent
 *
 * @param fileExtension 文件后缀
 * 例如："zip"
 */
fun getPickFileIntent(fileExtension: String): Intent? {
    // MimeTypeMap expects the extension without a dot, so "pdf" maps to "application/pdf". An
    // unknown extension gives null, and then no picker intent is built.
    val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
    return if (mimeTypeFromExtension == null) null else getPickIntent(mimeTypeFromExtension)

}

/**
 * 打开一个文件选择
 * @param type 类型
 */
fun getPickIntent(type: String): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)

/**
 * 拍照的Intent
 */
fun getTakePhotoIntent(outputFile: File?): Intent {
    val uri: Uri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        FileProviderUtils.getUriForFile(outputFile)
    } else {
        Uri.fromFile(outputFile)
    }
    return getCaptureIntent(uri)
}

/**
 * 拍照的Intent
 */
fun getCaptureIntent(outUri: Uri): Intent {
    val imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // Both branches put the output URI. Only the newer branch sets the read-grant flag, and it
    // assigns flags rather than adding to them, so any earlier flags are cleared.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
        imageCaptureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    } else {
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
    }
    return imageCaptureIntent
}

/**
 * 关机的Intent
 */
fun getShutdownIntent(): Intent =
    Intent(Intent.ACTION_SHUTDOWN)

/**
 * 卸载App的Intent
 */
fun getUninstallAppIntent(packageName: String = AppHolder.app().packageName): Intent =
    Intent(Intent.ACTION_DELETE)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .setData(Uri.parse("package:$packageName"))


/**
 * 安装App的Intent
 * @param filePath 地址
 */
@RequiresApi(Build.VERSION_CODES.M)
@RequiresPermission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
fun getInstallAppIntent(filePath: String): Intent? =
    if (StringUtil.isEmpty(filePath)) {
        // A blank path yields null before any file lookup. Otherwise the File overload runs, and
        // it also returns null if FileUtil gives back null.
        null
    } else {
        getInstallAppIntent(FileUtil.getFileByPath(filePath))
    }

/**
 * 安装App的Intent
 * @param apkFile 文件
 */
@RequiresApi(Build.VERSION_CODES.M)
@RequiresPermission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
fun getInstallAppIntent(apkFile: File?): Intent? {
    // Returns null for a null file, a missing file or anything that is not a regular file, such as
    // a directory, so callers must check for null before starting the intent.
    if (apkFile == null) return null
    if (!apkFile.exists()) return null
    if (!apkFile.isFile) return null

    val intent = Intent(Intent.ACTION_VIEW)
    val uri: Uri
    // Uses the same API split as getTakePhotoIntent. The content URI needs the read grant so the
    // installer can open the APK.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        uri = FileProviderUtils.getUriForFile(apkFile)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    } else {
        uri = Uri.fromFile(apkFile)
    }
    intent.addCategory("android.intent.category.DEFAULT")
    // The APK MIME type is what routes this ACTION_VIEW intent to the package installer.
    intent.setDataAndType(uri, "application/vnd.android.package-archive")
    return intent
}

/**
 * 重启App的Intent
 */
fun getRestartAppIntent() =
        AppHolder.app().packageManager.getLaunchIntentForPackage(AppHolder.app().packageName)?.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

/**
 * 拨打电话的Intent
 */
@RequiresPermission(Manifest.permission.CALL_PHONE)
fun getCallIntent(phoneNumber: String): Intent =
        Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


fun getBrowserIntent(url: String): Intent {
    val uri = if (url.contains("http")) Uri.parse(url) else Uri.parse("http://$url")
    return Intent()
        .setAction(Intent.ACTION_VIEW)
        .setData(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

/**
 * 发送短信的Intent
 * @param phoneNumber 电话号码
 * @param content 短信内容
 */
fun getSendSmsIntent(phoneNumber: String, content: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
            .putExtra("sms_body", content)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * 跳转到市场的
 */
fun toMarket(marker:AppMarkers = AppMarkers.DEFULT) {
    var parse = if (marker == AppMarkers.SAMSUN) Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=") else Uri.parse("market://details?id=${AppHolder.app().packageName}")
    val launchIntentForPackage = Intent(Intent.ACTION_VIEW, parse).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // A non-empty markerPath is set as the target package, so only that store app can handle the
    // intent. An empty path leaves the choice to the system.
    if (!StringUtil.isEmpty(marker.markerPath)) launchIntentForPackage.`package` = marker.markerPath
    // Any exception from toActivity is caught and a toast naming marker.markerName is shown, so
    // nothing propagates to the caller.
    try {
        toActivity(launchIntentForPackage)
    } catch (e: Exception) {
        showToast("没有安装${marker.markerName}")
        e.printStackTrace()

    }
}

/**
 * No chooser is wrapped around this intent and no NEW_TASK flag is added.
 */
fun getShareTextIntent(content: String): Intent =
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content)


/**
 * 获取分享到图片的
 *
 * @param content 内容
 * @param uri     image uri
 * @return 分享到图片的Intent
 */
fun getShareImageIntent(content: String, uri: Uri): Intent =
        Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT,
                content).putExtra(Intent.EXTRA_STREAM, uri).setType("image/*")

/**
 * 获取裁剪的
 */
fun getCropPhotoIntent(inputFile: File?, outputFile: File?, aspectX: Int, aspectY: Int, outputX: Int, outputY: Int): Intent? {
    val inputUri: Uri
    inputUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        FileProviderUtils.getUriForFile(inputFile)
    } else {
        Uri.fromFile(inputFile)
    }
    val outPutUri = Uri.fromFile(outputFile)
    return getCropPhotoIntent(inputUri, outPutUri, aspectX, aspectY, outputX, outputY)
}

fun getCropPhotoIntent(inputUri: Uri, outputUri: Uri, aspectX: Int, aspectY: Int, outputX: Int, outputY: Int): Intent? {
    // aspectX and aspectY set the crop ratio, and outputX and outputY set the result size in
    // pixels. For example, 1, 1, 300, 300 requests a 300 by 300 square.
    val intent = Intent("com.android.camera.action.CROP")

    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.setDataAndType(inputUri, "image/*")
    intent.putExtra("crop", "true")
    intent.putExtra("aspectX", aspectX)
    intent.putExtra("aspectY", aspectY)
    intent.putExtra("outputX", outputX)
    intent.putExtra("outputY", outputY)
    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
    // The format is chosen by extension. A .jpg or .jpeg output gives JPEG, a .png output or .png
    // input gives PNG, and anything else gives JPEG; for example, in.png cropped to out.jpg yields
    // JPEG. A null path on either URI throws because of the !! operator.
    if (outputUri.path!!.endsWith(".jpg") || outputUri.path!!.endsWith(".jpeg")) {
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
    } else if (outputUri.path!!.endsWith(".png") || inputUri.path!!.endsWith(".png")) {
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString())
    } else {
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
    }
    // With return-data set to false, the crop activity is asked to write to EXTRA_OUTPUT instead
    // of returning a bitmap in its result.
    intent.putExtra("return-data", false)
    return intent
}

/**
 * className must be fully qualified. Because the explicit component skips intent resolution, a
 * missing activity only fails when the intent is started.
 */
fun getComponentIntent(packageName: String, className: String): Intent {
    return Intent(Intent.ACTION_VIEW).setComponent(ComponentName(packageName, className)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

/**
 * 进入自启动
 */
fun toAutoStart(activity: Activity): Intent {
    // Starts the activity itself and also returns the intent that was actually launched.
    var intent = Intent()
    try {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Build.BRAND is matched exactly, case included, against a fixed set of brand strings,
        // each mapped to a vendor settings component. The "Letv" brand instead gets a custom
        // action and no component.
        val componentName = when (Build.BRAND) {
            "Xiaomi" ->                 //小米
                ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
            "Letv" -> {                 //乐视
                intent.action = "com.letv.android.permissionautoboot"
                null
            }
            "samsung" ->                 //三星
                ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity")
            "HUAWEI" ->                 //华为
                ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")
            "vivo" ->                 //VIVO
                ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity")
            "ulong" ->
                ComponentName("com.yulong.android.coolsafe", ".ui.activity.autorun.AutoRunListActivity")
            "Meizu" ->                 //魅族
                ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity")
            "OPPO" ->                 //OPPO
                ComponentName.unflattenFromString("com.oppo.safe/.permission.startup.StartupAppListActivity")
            else -> {
                // Any unmatched brand falls back to this app's details page in settings. The
                // second branch runs only on API 8 or lower.
                when {
                    Build.VERSION.SDK_INT >= 9 -> {
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", AppHolder.app().packageName, null)
                    }
                    Build.VERSION.SDK_INT <= 8 -> {
                        intent.action = Intent.ACTION_VIEW
                        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
                        intent.putExtra("com.android.settings.ApplicationPkgName", AppHolder.app().packageName)
                    }
                }
                null
            }
        }
        // A null component leaves the action-based routing set above in effect.
        intent.component = componentName
        activity.startActivity(intent)
    } catch (npe: Exception) {
        //跳转到设置界面
        intent = Intent(Settings.ACTION_SETTINGS)
        // If starting fails, for example because the vendor activity is absent, the general
        // settings screen opens and that intent is returned instead.
        activity.startActivity(intent)
    }

    return intent
}

/**
 * Adds NEW_TASK so it can be launched outside an Activity.
 */
fun getAccessibilitySettingIntent(): Intent =
        Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * 通过Service启动Activity
 */
fun getPendingIntentForActivity(intent: Intent): PendingIntent =
        PendingIntent.getActivity(AppHolder.app(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

/**
 * 通过Service启动Service
 */
fun getService(intent: Intent): PendingIntent =
        PendingIntent.getService(AppHolder.app(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

/**
 * Every PendingIntent builder here uses request code 0 with FLAG_UPDATE_CURRENT, so intents that
 * are equal by filterEquals share one PendingIntent and a later call replaces its extras.
 * FLAG_IMMUTABLE stops the receiving side from changing the intent.
 */
fun getPendingIntentForBroadcast(intent: Intent) =
        PendingIntent.getBroadcast(AppHolder.app(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

/**
 * The array is launched as a back stack, with the last intent on top.
 */
fun getPendingIntentForActivities(intent: Array<Intent?>) =
        PendingIntent.getActivities(AppHolder.app(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
