/*
 * Holds one charging station's data and turns its fields into display strings and styled spans for
 * the UI. The distance helpers compare the device position stored in DbUtils.bean with the
 * station's latiude/longitude through MapGeographicUtil. Each getter reads those values again on
 * every call, so later position updates show up. The price helpers build a SpannableStringBuilder
 * piece by piece. They treat status "120011" as a station under construction and show a
 * struck-through non-member price only when currentPrice differs from storePrice. The var fields
 * (counts, logo, isHasLocPer) can change after the object is built, and every helper reads their
 * current values.
 */
package com.synelio.charge.synelio.modle.beankt

import android.text.SpannableStringBuilder
import com.amap.api.maps.model.LatLng
import com.dylanc.longan.n
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setImage
import com.mo.lib.utils.setSize
import com.mo.lib.utils.setStrikethrough
import com.mo.lib.utils.data.getStringLimitSize
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.getFengGuBitmap
import com.synelio.charge.synelio.modle.utils.MapGeographicUtil
import java.io.Serializable

/**
 * Because this is a data class, equals and hashCode cover every constructor field, including the
 * mutable counts and isHasLocPer.
 */
data class StationListBean(
    val code: String,
    val city: String,
    val remark: String,
    val type: String,
    var allCount: Int,
    val province: String,
    val parkingFee: Double,
    val parkFee: String = "",
    var ableCount: Int = 0,
    val closeTime: String,
    var logo: String,
    val id: Int,
    val openTime: String,
    val longitude: Double,
    val area: String,
    val buildImgStr: String,
    val address: String,
    val currentPrice: Double = 0.0,
    val banner: String,
    val sort: String = "",
    val elecType: String = "0",
    val phone: String,
    val latiude: Double, //纬度
    val name: String,
    val position: String, //120050 地上，其他 地下
    val status: String = "",
    val servicePrice: Double = 0.0,
    val buildLabelList: List<Labe>,
    val storePrice: Double = 0.0,
    val buildStatus: Int = 1,
    val collectId: Int = 0,
    val isTop: Int = 1,
    var expectChargeNum: Int = 0,//即将充满的枪
    var isHasLocPer : Boolean = true,//是否有定位权限，没有时显示0.0km
) : Serializable {

    /**
     * The price helpers below check this same status code inline to show "- -" instead of a price.
     */
    fun isBuilding() = status == "120011"

    /**
     * This getter applies no guard: it does not check the permission flag, a zero device position
     * or the coordinate bounds used by the location strings.
     */
    val distance: Double
        get() = MapGeographicUtil.GetDistance(
            DbUtils.bean.latitude,
            DbUtils.bean.longitude,
            latiude,
            longitude
        )

    val latLng: LatLng
        get() = LatLng(latiude, longitude)

    fun getLocationStr(): String {
        // All four conditions must hold for a real distance: stored longitude not 0.0 (0.0 is
        // taken as no fix), isHasLocPer true, latiude ≤ 54 and longitude ≤ 140. For example, a
        // station at latiude 55 always gives area + " | 0.0km".
        var locationStr = if (DbUtils.bean.longitude != 0.0 && isHasLocPer && !(latiude > 54) && !(longitude > 140))
            area + " | " + MapGeographicUtil.formatDistance1(
                MapGeographicUtil.GetDistance(
                    DbUtils.bean.latitude,
                    DbUtils.bean.longitude,
                    latiude,
                    longitude
                )
            )
        else area + " | " + "0.0km"
        return locationStr
    }

    val locationStr2: String
        get() {
        // Uses the same guard as getLocationStr but returns only the distance, without the area
        // prefix.
        var locationStr = if (DbUtils.bean.longitude != 0.0 && isHasLocPer && !(latiude > 54) && !(longitude > 140))
            MapGeographicUtil.formatDistance1(
                MapGeographicUtil.GetDistance(
                    DbUtils.bean.latitude,
                    DbUtils.bean.longitude,
                    latiude,
                    longitude
                )
            )
        else "0.0km"
        return locationStr
        }

    fun getDistanceStr(): String {
        // Uses formatDistance rather than formatDistance1, appends "km" itself and skips the
        // guard, so it can show a distance even without a device fix.
        return MapGeographicUtil.formatDistance(distance) + "km"
    }

    /**
     * Shows free guns over total guns in two colors; for example, ableCount 3 and allCount 10
     * render as "3/10".
     */
    fun getGunTypeStr(): SpannableStringBuilder {
        val spannableStringUtil: SpannableStringUtil =
            SpannableStringUtil()
                .add(ableCountStr + "/") {
                    setColor(n("#0025C2"))
                }
                .add(getAllCountStr()) {
                    setColor(n("#333333"))
                }
        return spannableStringUtil.getBuilder()

    }

    fun getAllCountStr(): String {
        return allCount.toString()
    }

    val ableCountStr: String
        get() = ableCount.toString()

    fun getParkingFeeTxt(): String {
        return "停车费: $parkFee"
    }

    /** getParkingFeeTxt() read as a property. */
    val parkingFeeTxt: String
        /**
         * The JvmName keeps this getter from clashing on the JVM with getParkingFeeTxt(), which
         * would otherwise have the same signature.
         */
        @JvmName("parkingFeeTxtValue") get() = getParkingFeeTxt()

    fun getPositionStr(): String {
        // Any value other than "120050", including the empty default, shows as underground.
        return if (position == "120050") "「地上」" else "「地下」"
    }

    fun getExpectChargeNumStr(): String {
        return "$expectChargeNum 枪即将充满"
    }

    /**
     * The spans go in order: currency sign, price, unit, service-fee note, then an image span for
     * elecType attached to a single-space placeholder.
     */
    fun getMoneyCurrent(): SpannableStringBuilder {
        val spannableStringUtil: SpannableStringUtil = SpannableStringUtil()
            .add("¥") {
                setSize(13)
                setColor(n("#FF961E"))
            }
            .add(if (status == "120011") "- -" else storePriceStr) {
                setSize(15)
                setColor(n("#FF961E"))
            }
            .add(" /度  ") {
                setSize(9)
                setColor(n("#999999"))
            }
            .add("包含服务费  ") {
                setSize(9)
                setColor(n("#999999"))
            }
            .add(" ") {
                setImage(getFengGuBitmap(elecType))
            }
        return spannableStringUtil.getBuilder()

    }

    /**
     * Uses larger sizes than getMoneyCurrent and ends the first line with a newline, so the
     * non-member price sits on its own line below.
     */
    fun getMoneyCurrentNew(): SpannableStringBuilder {
        val spannableStringUtil: SpannableStringUtil = SpannableStringUtil()
            .add("¥") {
                setSize(14)
                setColor(n("#FF961E"))
            }
            .add(if (status == "120011") "- -" else "${storePriceStr}") {
                setSize(19)
                setColor(n("#FF961E"))
            }
            .add(" /度  ") {
                setSize(9)
                setColor(n("#A1A1A1"))
            }
            .add("包含服务费\n") {
                setSize(9)
                setColor(n("#A1A1A1"))
            }
            .add(
                if (status == "120011")
                    ""
                else if (currentPrice == storePrice)
                    ""
                else "非会员价：¥${currentPriceStr}/度"
            ) {
                // When the station is building or the two prices are equal, this segment is an
                // empty string, so the strikethrough style covers nothing.
                setSize(11)
                setColor(n("#A1A1A1"))
                setStrikethrough()
            }
        return spannableStringUtil.getBuilder()
    }


    /**
     * Builds only the struck-through non-member price line with another SpannableStringUtil, under
     * the same empty-string rules as getMoneyCurrentNew.
     */
    fun getMoneyStore(): SpannableStringBuilder {
        return com.libs.utils.dataUtil.SpannableStringUtil.getBuilder("")
            .addString(if (status == "120011")
                ""
            else if (currentPrice == storePrice)
                ""
            else "非会员价：¥${currentPriceStr}/度"
            )
            .setSize(11)
            .setTextColor(n("#999999"))
            .setStrikethrough()
            .getBuilder()
    }

    /**
     * Formatted with getStringLimitSize and argument 4, the same way as storePriceStr, so the two
     * prices render alike.
     */
    val currentPriceStr: String
        get() = getStringLimitSize(currentPrice, 4)

    fun getStorePriceStr(): String {
        return getStringLimitSize(storePrice, 4)
    }

    /** getStorePriceStr() read as a property. */
    val storePriceStr: String
        /**
         * The JvmName avoids a JVM signature clash with getStorePriceStr().
         */
        @JvmName("storePriceStrValue") get() = getStorePriceStr()

}
