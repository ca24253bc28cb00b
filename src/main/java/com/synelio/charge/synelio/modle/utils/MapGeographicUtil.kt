package com.synelio.charge.synelio.modle.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Distances on the earth between two coordinates, in metres, and their texts.
 */
object MapGeographicUtil {

    private const val EARTH_RADIUS = 6378137.0

    /**
     * Great-circle distance in metres between (lat1, lng1) and (lat2, lng2), in degrees.
     */
    @JvmStatic
    fun GetDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val radLat1 = Math.toRadians(lat1)
        val radLat2 = Math.toRadians(lat2)
        val a = radLat1 - radLat2
        val b = Math.toRadians(lng1) - Math.toRadians(lng2)
        val s = 2 * asin(sqrt(sin(a / 2).pow(2) + cos(radLat1) * cos(radLat2) * sin(b / 2).pow(2)))
        return s * EARTH_RADIUS
    }

    /**
     * Metres as kilometres with one decimal, without the unit: 1234.0 -> "1.2".
     */
    @JvmStatic
    fun formatDistance(distance: Double): String = format(distance / 1000)

    /**
     * Metres with their unit: under 1 km in whole metres ("850m"), else kilometres with one
     * decimal ("1.2km").
     */
    @JvmStatic
    fun formatDistance1(distance: Double): String =
        if (distance < 1000) "${distance.toInt()}m" else format(distance / 1000) + "km"

    private fun format(value: Double): String =
        DecimalFormat("0.0", DecimalFormatSymbols(Locale.US)).format(value)
}
