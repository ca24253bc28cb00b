/*
 * Location helpers that get a one-shot fix from LocationClient and pass it to a callback, turn a
 * fix into a city name, and query system providers. actionLoctionOnce configures the client,
 * registers its listeners and then starts it. The callback gets a Location on success or null on
 * any reported exception, and city takes a Location that has already been obtained.
 */
package com.mo.lib.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.location.Geocoder

import com.dylanc.longan.e
import com.king.location.LocationClient
import com.king.location.OnExceptionListener
import com.king.location.OnLocationListener

import java.io.IOException


fun Context.actionLoctionOnce(result:(location: Location?)->Unit) {
    // Each call creates a new client. The option chain asks for a single fix and skips the last
    // known position.
    LocationClient(this).run {
        locationOption =
            locationOption.setAccuracy(1)
                .setPowerRequirement(1)
                .setMinTime(10000) //设置请求间隔时间，单位毫秒
                .setMinDistance(0) //设置位置变化最小距离，单位米
                .setOnceLocation(true) //设置是否为单次定位。
                .setLastKnownLocation(false) //设置是否使用最后的位置
        setOnLocationListener(object : OnLocationListener {
            override fun onLocationChanged(location: Location) {
                //经纬度信息
                KLog.i("onLocationChanged(location = $location)")

                result.invoke(location);
            }

            /**
             * 可选实现
             */
            override fun onProviderDisabled(provider: String) {
                super.onProviderDisabled(provider)
                KLog.i("onProviderDisabled(provider = $provider)")
            }

            /**
             * 可选实现
             */
            override fun onProviderEnabled(provider: String) {
                super.onProviderEnabled(provider)
                KLog.i("onProviderEnabled(provider = $provider)")
            }
        })
        setOnExceptionListener(object : OnExceptionListener {
            override fun onException(errorCode: Int, e: Exception) {
                KLog.i("onException(errorCode = $errorCode, e = $e)")
                // Null signals failure, so callers must handle both a Location and null.
                result.invoke(null)
            }
        })
        if (!isStarted) {
            startLocation()
        }
    }
}

/**
 * A Geocoder lookup may block on network I/O, so call this off the main thread. Any IOException
 * propagates to the caller.
 */
@Throws(IOException::class)
fun Location.city( context: Context):String{
    val geocoder = Geocoder(context)
    val fromLocation = geocoder.getFromLocation(
        this.latitude,
        this.longitude, 1
    )
    // When there is no match, the result is an empty string rather than null, and the same happens
    // when the address has no locality.
    if(fromLocation.isNullOrEmpty()) return ""
    return fromLocation[0].locality ?: ""
}


fun  getLocationManager():LocationManager {
    return  e().getSystemService(Context.LOCATION_SERVICE) as LocationManager
}

/**
 * 判断Gps是否打开
 */
fun isOpenGps(): Boolean {

    //通过GPS卫星定位
    val gps = (e().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    // An enabled GPS provider is enough; otherwise the network provider's state decides the
    // result.
    if (gps) return true

    //通过WLAN或移动网络确定的位置
    val network = (e().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    return network

}
