/*
 * Wraps AMap single-shot location behind a runtime-permission flow. getAMapLocationClient builds a
 * client set up for one fix with address data. actionLoction attaches a handler to that client,
 * which the caller must then start; actionLoctionOnce2 starts its own client and tears it down
 * after the first callback. Both handlers copy each successful fix into GdConstant. When saving is
 * requested, they also reconcile the fix with the city stored in DbUtils's bean, which is state
 * shared by these functions. requstLoctiomPermissions2 checks permission and provider state first,
 * only then starts a client, and reports the city or an empty string through block.
 */
package com.synelio.charge.synelio.modle.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.LocationSource
import com.dylanc.longan.ApplicationKt
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.KLog
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.gao_de.GdConstant

/**
 * 获取高德定位
 */
fun actionLoction(
    activity: Activity,
    isSaveLoction: Boolean,
    onLocationChangedListener: LocationSource.OnLocationChangedListener?,
    block: (String) -> Unit
):AMapLocationClient?{
    // Only builds the client; nothing is located until the caller invokes startLocation on the
    // returned client.
    return getAMapLocationClient(activity){
        if (it.errorCode == 0) {
            GdConstant.latitude = it.latitude
            GdConstant.longitude = it.longitude
            GdConstant.CITY = it.city
            // 可在其中解析amapLocation获取相应内容。
            if (isSaveLoction) {
                // The fix overwrites the stored location only when no city is stored, the stored
                // city is the placeholder "中国", or it matches the fix's city. For example, with
                // nothing stored and a fix in city B, the bean becomes B and block gets "". With A
                // stored and a fix in B, nothing is saved and block gets B, so a non-empty
                // argument signals a city change.
                if (isEmpty(DbUtils.getBean().city)
                    || (DbUtils.getBean().city.trim().toString() == "中国" || DbUtils.getBean().city == it.city)
                ) {
                    val bean = DbUtils.getBean()
                    bean.city = it.city
                    bean.latitude = it.latitude
                    bean.longitude = it.longitude
                    bean.save()
                    block("")
                } else {
                    block(it.city)
                }
                // Checked after the possible save, so the listener fires when the city was just
                // written or already matched, but not when the fix is in another city.
                if (it.city == DbUtils.getBean().city) {//是本地则进行本地定位
                    //定位成功回调信息，设置相关消息
                    onLocationChangedListener?.onLocationChanged(it)
                }
            } else {
                // Without saving, block always receives the fix's city and the listener is never
                // called.
                block(it.city)
            }
        } else {
            // On a nonzero error code block is not invoked at all.
            KLog.i( "定位失败" + it.errorCode + ", errInfo:" + it.errorInfo)
        }
    }
}

/**
 * Same reconciliation as actionLoction, but it creates and starts its own client, and block's
 * Boolean is true only for a fix with error code 0.
 */
fun Activity.actionLoctionOnce2(
    isSaveLoction: Boolean,
    onLocationChangedListener: LocationSource.OnLocationChangedListener?,
    block: (Boolean, String) -> Unit
) {
    AMapLocationClient.updatePrivacyShow(this, true, true)
    AMapLocationClient.updatePrivacyAgree(this, true);
    val locationClient = AMapLocationClient(this)
    val option = AMapLocationClientOption()
    option.setNeedAddress(true)//地址信息

    option.setOnceLocation(true)//单次定位
    option.setWifiActiveScan(true)//wifi信息
    option.setMockEnable(true)//模拟信息
    // The client is destroyed after its first callback, so at most one result is handled here
    // whatever this interval is.
    option.setInterval(2000)//定位间隔2秒一次
    locationClient.setLocationOption(option)
    locationClient.setLocationListener(object :AMapLocationListener {
        override fun onLocationChanged(it: AMapLocation?) {
            // A null location skips block entirely, yet the client is still stopped and destroyed
            // below.
            it?.let {
                if (it.errorCode == 0) {
                    GdConstant.latitude = it.latitude
                    GdConstant.longitude = it.longitude
                    GdConstant.CITY = it.city
                    if (isSaveLoction) {
                        if (isEmpty(DbUtils.getBean().city)
                            || (DbUtils.getBean().city.trim()
                                .toString() == "中国" || DbUtils.getBean().city == it.city)
                        ) {
                            val bean = DbUtils.getBean()
                            bean.city = it.city
                            bean.latitude = it.latitude
                            bean.longitude = it.longitude
                            bean.save()
                            block(true, "")
                        } else {
                            block(true, it.city)
                        }
                        if (it.city == DbUtils.getBean().city) {//是本地则进行本地定位
                            //定位成功回调信息，设置相关消息
                            onLocationChangedListener?.onLocationChanged(it)
                        }
                    } else {
                        block(true, it.city)
                    }
                } else {
                    // Failure reports false with an empty city, the same string a saved fix
                    // reports, so callers must check the Boolean.
                    block(false, "")
                    KLog.i( "定位失败" + it.errorCode + ", errInfo:" + it.errorInfo)
                }
            }
            // Runs on every callback, including null or failed ones, so this client handles one
            // result and cannot be reused.
            locationClient.stopLocation()
            locationClient.onDestroy()
        }
    })
    locationClient.startLocation()
}

/**
 * Returns an unstarted client with the listener attached only if one is given; the result is never
 * null despite the nullable type.
 */
fun getAMapLocationClient(
    activity: Activity,
    listener: AMapLocationListener?
): AMapLocationClient? {
    // The privacy flags are set on every call, before the client is constructed.
    AMapLocationClient.updatePrivacyShow(activity, true, true)
    AMapLocationClient.updatePrivacyAgree(activity, true);
    val locationClient = AMapLocationClient(activity)
    val option = AMapLocationClientOption()
    option.setNeedAddress(true)//地址信息

    option.setOnceLocation(true)//单次定位
    option.setWifiActiveScan(true)//wifi信息
    option.setMockEnable(true)//模拟信息
    option.setInterval(2000)//定位间隔2秒一次
    locationClient.setLocationOption(option)
    listener?.let { locationClient.setLocationListener(it) }
    return locationClient
}

fun requstLoctiomPermissions2(
    activity: Activity,
    onLocationChangedListener: LocationSource.OnLocationChangedListener?,
    block: (String) -> Unit
) {
    XXPermissions.b0(activity)
        .r("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        .t(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // On a partial grant, block receives "" right away and no location is requested.
                if (all) {
                    //检测是否开启GPS定位
                    val lm = ApplicationKt.e().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // Either provider counts, so network-only location still lets the request go
                    // ahead.
                    val ok = (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                            || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                    // If neither GPS nor network location is enabled, the GPS settings dialog is
                    // shown and block receives "" right away, without waiting for the dialog.
                    if (ok) {
                        // Declared before the call so the handler can close over it; it is
                        // assigned before startLocation, so it is set by the time a fix arrives.
                        var mLocationClient: AMapLocationClient? = null
                         // Saving is disabled, so block gets the fix's city and the stored bean is
                         // left untouched; a failed fix is only logged and block is not invoked.
                         mLocationClient = actionLoction(
                            activity,
                            false,
                            onLocationChangedListener
                         ) {
                            block.invoke(it)
                            // The client is stopped and destroyed once the fix has been handed on.
                            mLocationClient?.stopLocation()
                            mLocationClient?.onDestroy()
                        }
                        mLocationClient?.startLocation()
                    } else {
                        val iosDialog = BaseIosDialog()
                        iosDialog.setTitle("尚未开启GPS").setMsg("为了方便您使用本软件，请先打开GPS")
                            .setLeftTextView("忽略") {
                                showToast("未开启GPS，您将不能使用地图及定位服!可点击右侧刷新按钮或去设置页面授权!")
                            }.setRightTextView("去开启") {
                                val mIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                showToast("打开后直接点击返回键即可，若不打开返回下次将再次出现")

                                // Opens the system location-source settings; no result is awaited.
                                activity.startActivity(mIntent)
                            }.show()

                        block.invoke("")
                    }
                } else {
                    block.invoke("")
                }

            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                // When never is set, the dialog offers the app's details settings page instead of
                // only a toast.
                if (never) {
                    val iosDialog = BaseIosDialog()
                    iosDialog.setTitle("缺少定位权限").setMsg("请到 “应用信息 -> 权限” 中授权！")
                        .setLeftTextView("忽略") {
                            showToast("缺少定位权限，您将不能使用地图及定位服务! 可点击右侧刷新按钮或去设置页面授权!")
                        }.setRightTextView("去授权") {
                            val localIntent = Intent()
                            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                            localIntent.data = Uri.parse("package:" + activity.packageName)
                            localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            localIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            // Launched with request code 11, so the return arrives in the
                            // activity's onActivityResult with that code.
                            activity.startActivityForResult(localIntent, 11)
                        }.show()
                } else {
                    showToast("缺少定位权限，您将不能使用地图及定位服务! 可点击主页右侧刷新按钮或去设置页面授权!")
                }

                // Every denial path ends with an empty string, the same value the granted paths
                // use when no fix is taken.
                block.invoke("")
            }
        })
}
