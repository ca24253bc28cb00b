/*
 * Builds AMap markers for charging stations from the item_map_marker layout, with a label and icon
 * chosen by each station's buildStatus. For every station, addMarker renders two
 * BitmapDescriptors. The small one is added to the map as a marker tagged with the station id. The
 * enlarged one is only stored by id. Both caches are keyed by station id, so a duplicate id
 * overwrites the earlier entry. setDestory recycles every cached descriptor, so it belongs after
 * the map and callers no longer need them.
 */
package com.synelio.charge.synelio.modle.mainHelp

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.dylanc.longan.ResouresKt
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.xuexiang.xutil.XUtil

class MapMarkerUtil2(val aMap: AMap) {
    /**
     * Small icons by station id; only these back markers placed on the map.
     */
    private val map = HashMap<Int,BitmapDescriptor>()
    /**
     * Enlarged icons by station id; they are cached here but never attached to a marker.
     */
    private val mapBig = HashMap<Int,BitmapDescriptor>()
    /**
     * type = 1 小图
     * type = 2 大图
     */
    private fun addMarkerInfo(buildList : List<StationListBean>,position: Int,type : Int){
        val markerOption = MarkerOptions()
        markerOption.position(buildList[position].latLng)
        markerOption.draggable(false)
        val inflate = XUtil.getContext().getView(R.layout.item_map_marker)
        val tvInfo = inflate.findViewById<TextView>(R.id.tv_marker_info)
        val ivSrc = inflate.findViewById<ImageView>(R.id.iv_marker_src)
        // A status outside 1 to 5 matches no branch, so the layout's default text and image stay
        // as inflated.
        when(buildList[position].buildStatus){
            1->{
                tvInfo.text = "在建电站"
                ivSrc.setImageResource(R.mipmap.marker_making)
            }
            2->{
                tvInfo.text = "内部电站"
                ivSrc.setImageResource(R.mipmap.marker_nei)
            }
            3->{
                tvInfo.text = "离线"
                ivSrc.setImageResource(R.mipmap.marker_unline)
            }
            4->{
                tvInfo.text = "充电桩全满"
                ivSrc.setImageResource(R.mipmap.marker_full)
            }
            5 ->{
                // Shows free and total counts, e.g. ableCountStr "3" and allCount 8 give "空 3/8",
                // with both numbers at size 8.
                SpannableStringUtil().add("空 "){ setColor(ResouresKt.n("#FFFFFF")) }
                    .add(buildList[position].ableCountStr){ setColor(ResouresKt.n("#54F9FF"));setSize(8) }
                    .add("/"){ setColor(ResouresKt.n("#54F9FF")) }
                    .add(buildList[position].allCount.toString()){ setColor(ResouresKt.n("#FFFFFF"));setSize(8) }
                    .inToView(tvInfo)
                ivSrc.setImageResource(R.mipmap.marker_canable)
            }
        }
        val params = ivSrc.layoutParams
        // Only the large variant is resized, to 42 by 46 dp converted with the system display
        // density; e.g. at density 3, 46 dp becomes 138 px.
        if (type != 1) {
            params.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,46f,Resources.getSystem().displayMetrics).toInt()
            params.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,42f,Resources.getSystem().displayMetrics).toInt()
            ivSrc.layoutParams = params
        }
        val bitmap = BitmapDescriptorFactory.fromView(inflate)
        markerOption.icon(bitmap)
        val marker: Marker
        if (type == 1) {
            map[buildList[position].id] = bitmap
            marker = aMap.addMarker(markerOption)
            // The station id is stored as the marker's object so a marker can be matched back to
            // its station and to both caches.
            marker.`object` = buildList[position].id
        }else{
            mapBig[buildList[position].id] = bitmap
        }
    }
    /**
     * 添加地图覆盖物
     */
    fun addMarker(buildList: List<StationListBean>) {
        // Each index is rendered twice, so every station inflates two views and yields one small
        // and one large descriptor.
        for (i in buildList.indices) {
            addMarkerInfo(buildList,i,1)
            addMarkerInfo(buildList,i,2)
        }
    }

    fun getMap() = map
    fun getMapBig() = mapBig

    /**
     * Recycling releases the bitmaps but leaves the entries in both maps, so later lookups through
     * the getters return recycled descriptors.
     */
    fun setDestory(){
        for ((_,bitmap) in map){
            bitmap.recycle()
        }
        for ((_,bitmap) in mapBig){
            bitmap.recycle()
        }
    }

    /**
     * Read-only typed views of the same two caches.
     */
    fun getMap_2(): Map<Int, BitmapDescriptor> = map
    fun getMapBig_2(): Map<Int, BitmapDescriptor> = mapBig
}
