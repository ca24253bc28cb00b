package com.mo.lib.utils.data

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 坐标换算
 */

/** The point as {latitude, longitude}, the order the map-app intents read. */
fun getLoctionDowble(lat: Double, lon: Double): DoubleArray = doubleArrayOf(lat, lon)

/**
 * GCJ-02 (AMap, Tencent) to BD-09 (Baidu), as {latitude, longitude}.
 */
fun gcj2bd(lat: Double, lon: Double): DoubleArray {
    val xPi = Math.PI * 3000.0 / 180.0
    val z = sqrt(lon * lon + lat * lat) + 0.00002 * sin(lat * xPi)
    val theta = atan2(lat, lon) + 0.000003 * cos(lon * xPi)
    return doubleArrayOf(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
}
