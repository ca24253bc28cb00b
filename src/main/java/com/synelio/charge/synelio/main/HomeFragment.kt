/*
 * Runs the home map screen. It sets up an AMap MapView with the fragment as its location source
 * and keeps two bottom sheets: one holds a shortcut row and a nearby-station list, the other holds
 * the details of a tapped station. initView wires listeners and adapters once. Each loadDataOnShow
 * starts a one-shot location fix whose callback centres the camera and requests nearby stations
 * and marker data, and it also loads shortcuts, the marquee, the feature switches and the message
 * dot. A marker tap enlarges that marker, searches a route and fetches details into
 * stationDetailsBean, which initDetailsView renders; hideView undoes all of this.
 */
package com.synelio.charge.synelio.main

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import anet.channel.status.NetworkStatusHelper
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RouteSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.net.utils.b
import com.dylanc.longan.e
import com.dylanc.longan.x
import com.dylanc.longan.L
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.ui.fragment.BaseVbFragment
import com.mo.lib.utils.setClick
import com.mo.lib.utils.toDial
import com.mo.lib.utils.MmkvUtils
import com.mo.lib.utils.requestGps
import com.mo.lib.utils.requestLocPermissions
import com.mo.lib.utils.setCanRequstLocPermission
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.view.getBottomSheetBehavior
import com.mo.lib.utils.view.getView
import kotlin.jvm.internal.Ref
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.power.ChargingActivity
import com.synelio.charge.synelio.activity.station.StationDetailActivity
import com.synelio.charge.synelio.databinding.FraMainMapBinding
import com.synelio.charge.synelio.modle.getGunListAdapter
import com.synelio.charge.synelio.modle.getStationListAdapter
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ChargingBean
import com.synelio.charge.synelio.modle.beankt.CustomListBean
import com.synelio.charge.synelio.modle.beankt.GunInfoListBean
import com.synelio.charge.synelio.modle.beankt.RedPointBean
import com.synelio.charge.synelio.modle.beankt.RollMessageBean
import com.synelio.charge.synelio.modle.beankt.RouteBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.getDefCustomsList
import com.synelio.charge.synelio.modle.function.getFengGuResource2
import com.synelio.charge.synelio.modle.function.getSurplusGuns
import com.synelio.charge.synelio.modle.function.toActionNavigation
import com.synelio.charge.synelio.modle.function.addTags
import com.synelio.charge.synelio.modle.gao_de.routesearch.RouteSearchUtil
import com.synelio.charge.synelio.modle.gao_de.util.DrivingARouteAOverlay
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.drivingQuery
import com.synelio.charge.synelio.modle.https.getAppRollMessage
import com.synelio.charge.synelio.modle.https.checkIsCharge
import com.synelio.charge.synelio.modle.https.findByBuildIdAndPage
import com.synelio.charge.synelio.modle.https.editStationCollection
import com.synelio.charge.synelio.modle.https.findBuildDetails
import com.synelio.charge.synelio.modle.https.findBuildInfo
import com.synelio.charge.synelio.modle.https.selectNearbyBuildAndPage
import com.synelio.charge.synelio.modle.https.selectMemAppCustomByMemId
import com.synelio.charge.synelio.modle.https.findNewRedPoint
import com.synelio.charge.synelio.modle.mainHelp.MapMarkerUtil2
import com.synelio.charge.synelio.modle.utils.loadImage
import com.synelio.charge.synelio.modle.utils.actionLoction
import com.synelio.charge.synelio.modle.utils.MapGeographicUtil
import com.xuexiang.xutil.display.ScreenUtils
import java.io.IOException
import okhttp3.Call

class HomeFragment : BaseVbFragment<FraMainMapBinding>(), LocationSource, AMap.OnMapClickListener,
    AMap.OnMarkerClickListener {

    /**
     * Assigned in initView from the MapView. The location callback in loadDataOnShow uses it with
     * !!, so initView must have run first.
     */
    private var aMap: AMap? = null
    /**
     * Non-null only from its creation in loadDataOnShow until its first location callback, which
     * stops it, destroys it and nulls it. The null check there keeps a second client from being
     * made while one is still waiting for a fix.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Set by activate and cleared by deactivate. It is handed to actionLoction so that fixes reach
     * the map's own location layer.
     */
    private var onLocationChangedListener: LocationSource.OnLocationChangedListener? = null
    @JvmField
    var drivingARouteOverlay: DrivingARouteAOverlay? = null

    /**
     * The marker that currently shows the enlarged icon. hideView uses it to put back the normal
     * icon. It is never nulled, so later hideView calls set the same normal icon again.
     */
    private var clickMarker: Marker? = null
    /**
     * Created in initView. If it is still null when a marker is tapped, onMarkerClick shows a
     * failure toast instead of searching a route.
     */
    private var routeSearch: RouteSearch? = null
    /**
     * Null means no station is selected. An empty list means a detail request succeeded but
     * returned nothing. initDetailsView handles these two cases differently.
     */
    private var stationDetailsBean: List<StationListBean>? = null
    /**
     * Feeds the gun list in the detail sheet. Whether its data is empty decides if expanding that
     * sheet reveals the list.
     */
    var adapterGunList: BaseQuickAdapter<GunInfoListBean, BaseViewHolder> = getGunListAdapter()
    @JvmField
    var adapterStations: BaseQuickAdapter<StationListBean, BaseViewHolder>? = null
    /**
     * Sent to editStationCollection as the flag iscollection == 0.
     */
    var iscollection: Int = 0
    @JvmField
    var markerUtil2: MapMarkerUtil2? = null

    /**
     * Rebuilds the shortcut row from scratch on each call. Before the views are built, one
     * CustomListBean(20) is appended to the given list, so four default entries produce five
     * views.
     */
    private fun addCustonViews(list: MutableList<CustomListBean>) {
        viewBinding.llMainMapCustomCustms.removeAllViews()
        list.add(CustomListBean(20))
        for (bean in list) {
            val view: View = requireActivity().getView(R.layout.item_custom)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each item is one fifth of ScreenUtils.p() minus 20; for a value of 1080 that gives
            // 196.
            params.width = ScreenUtils.p() / 5 - 20
            view.layoutParams = params
            (view.findViewById<View>(R.id.iv_item_custom) as ImageView).setImageResource(bean.customRes)
            (view.findViewById<View>(R.id.tv_item_custom) as TextView).text = bean.customName
            // Each view gets its own CustomItemClick that holds its bean.
            view.setClick(1000L, CustomItemClick(bean))
            viewBinding.llMainMapCustomCustms.addView(view)
        }
    }


    /**
     * Returns the screen to the no-selection state. It collapses the detail sheet, shows the
     * shortcut sheet and removes the route overlay. It restores the last clicked marker's normal
     * icon, then nulls stationDetailsBean and calls initDetailsView, which hides the detail sheet.
     * Called on map taps, in onPause, at the end of loadDataOnShow and at the start of
     * onMarkerClick.
     */
    fun hideView() {
        viewBinding.llMainMapStationDetails.getBottomSheetBehavior()
            ?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        viewBinding.llMainMapCustom.visibility = View.VISIBLE
        drivingARouteOverlay?.removeFromMap()
        if (clickMarker != null) {
            // The marker's object has to be a numeric string here; it is turned into the Int key
            // of getMap().
            clickMarker!!.setIcon(
                markerUtil2!!.getMap()[("" + clickMarker!!.getObject()).toInt()] as BitmapDescriptor?
            )
        }
        stationDetailsBean = null
        initDetailsView()
    }

    private fun initCostomView() {
        // The shelter view is only visible while a sheet is expanded; tapping it collapses both
        // sheets.
        viewBinding.vMainMapShelter.setClick {
            viewBinding.llMainMapCustom.getBottomSheetBehavior()?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            viewBinding.llMainMapStationDetails.getBottomSheetBehavior()?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        viewBinding.tvMainMapCustomCity.setClick(block = CityPickerClick)
        viewBinding.tvMainMapCustomSeach.setClick(block = SearchClick)
        viewBinding.tvMainMapCustomNearMore.setClick {
            viewBinding.llMainMapCustom.getBottomSheetBehavior()?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        viewBinding.llMainMapCustomCustms.setClick(block = EmptyClick)

        // The footer is added only when the adapter exists. The footer and the "more" label both
        // start hidden, and the sheet callback below switches them.
        adapterStations = getStationListAdapter(5)
        if (adapterStations != null) {
            val view5 = requireActivity().getView(R.layout.view_main_customs_stations_foot)
            adapterStations!!.addFooterView(view5)
        }
        adapterStations?.footerLayout?.setClick(block = ToMoreListClick)
        viewBinding.tvMainMapCustomNearMore.visibility = View.GONE
        adapterStations?.footerLayout?.visibility = View.GONE
        // The nearby list is limited by setMaxHeight(300).
        viewBinding.krvMainMapCustomNear.setMaxHeight(300).adapter = adapterStations
        val behavior = viewBinding.llMainMapCustom.getBottomSheetBehavior()
        // Expanding hides the "more" label and shows the shelter and the footer. Collapsing
        // reverses this and scrolls the list back to the top, so the next expand starts at the
        // first station. Other states leave the views unchanged.
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewBinding.tvMainMapCustomNearMore.visibility = View.GONE
                        viewBinding.vMainMapShelter.visibility = View.VISIBLE
                        adapterStations?.footerLayout?.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        viewBinding.krvMainMapCustomNear.scrollToPosition(0)
                        viewBinding.tvMainMapCustomNearMore.visibility = View.VISIBLE
                        viewBinding.vMainMapShelter.visibility = View.GONE
                        adapterStations?.footerLayout?.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Renders the detail sheet from stationDetailsBean. With null, the shortcut sheet shows and
     * the detail sheet is hidden and not draggable. With an empty list, the detail sheet is
     * visible but not draggable and keeps its earlier content. With a station, the first entry is
     * drawn and two requests start, one for the driving route and one for the gun list. Draggable
     * is first set back to true so a station loaded after an empty result can be dragged again.
     */
    private fun initDetailsView() {
        viewBinding.llMainMapStationDetails.getBottomSheetBehavior()?.setDraggable(true)
        stationDetailsBean?.let {
            viewBinding.llMainMapCustom.visibility = View.GONE
            viewBinding.llMainMapStationDetails.visibility = View.VISIBLE
            if (it.isNotEmpty()) {
                val station: StationListBean = it[0]
                viewBinding.inMainMapStationDetail.ivFraMainMapStationDetailInfoLogo.loadImage(
                    station.logo,
                    R.drawable.def_station,
                    R.drawable.def_station
                )
                viewBinding.inMainMapStationDetail.ivFraMainMapStationDetailInfoFeng.setImageResource(
                    station.elecType.getFengGuResource2()
                )

                // The current price is only shown when it is known, non-zero and differs from the store price
                var isSame = station.currentPriceStr == "--"
                // For example, with currentPrice 0.8, storePrice 1.2 and currentPriceStr not "--",
                // isSame stays false. The second line then starts with the struck-through current
                // price. Equal prices or a zero price hide it.
                isSame = isSame || (station.currentPrice == station.storePrice)
                isSame = isSame || (station.currentPrice == 0.0)
                // For a station under construction (isBuilding), the main price shows "--" and the
                // struck-through price is left out.
                SpannableStringUtil()
                    .add("  ¥", DetailTextSize15)
                    .add(if (station.isBuilding()) "--" else station.getStorePriceStr(), DetailTextSize23)
                    .add(" /度  ", DetailTextSize15Second)
                    .inToView(viewBinding.inMainMapStationDetail.tvVfraMainMapStationDetailInfoPrice)
                SpannableStringUtil()
                    .add(
                        if (!(isSame) && !station.isBuilding()) "¥" + station.currentPriceStr + "/度  " else "",
                        DetailStrikethrough
                    )
                    .add("包含服务费   ")
                    .add(station.getParkingFeeTxt())
                    .inToView(viewBinding.inMainMapStationDetail.tvFraMainMapStationDetailInfoPrice2)
                // The station's label list is drawn as tags in the horizontal scroll view.
                viewBinding.inMainMapStationDetail.hsvFraMainMapStationDetailInfoTags.addTags(station.buildLabelList)
                // The destination is sent as "longitude,latitude". Only the first path is used.
                // Minutes come from integer division of its duration by 60, so 750 gives 12. The
                // spare-gun text is added unless the status is "120011". On error the row is made
                // INVISIBLE, which keeps its space.
                drivingQuery(
                    station.longitude.toString() + "," + station.latiude,
                    object : KNetCallback<BaseBean<RouteBean>>() {
                        override fun onSuccess(call: Call, result: BaseBean<RouteBean>) {
                            viewBinding.inMainMapStationDetail.tvFraMainMapStationDetailInfoNavigationTime.text =
                                ("   " +
                                        MapGeographicUtil.formatDistance1(result.route.paths[0].distance
                                            .toDouble()) +
                                        "  驾车" +
                                        result.route.paths[0].duration.toInt() / 60 + "分钟" + (if (station.status == "120011") "" else getSurplusGuns(station.allCount, station.ableCount)))
                            viewBinding.inMainMapStationDetail.llFraMainMapStationDetailInfoTime.visibility =
                                View.VISIBLE
                        }

                        override fun onError(call: Call, e: IOException) {
                            super.onError(call, e)
                            viewBinding.inMainMapStationDetail.llFraMainMapStationDetailInfoTime.visibility =
                                View.INVISIBLE
                        }
                    })
                // Page 1 of the station's guns is requested. StationGunCallback gets both the
                // station and this fragment.
                findByBuildIdAndPage(station.id.toString(), 1, StationGunCallback(station, this@HomeFragment))
                viewBinding.inMainMapStationDetail.setDetailBean(station)
            } else {
                viewBinding.llMainMapStationDetails.getBottomSheetBehavior()?.setDraggable(false)
            }
        }

        if (stationDetailsBean == null) {
            viewBinding.llMainMapCustom.visibility = View.VISIBLE
            viewBinding.llMainMapStationDetails.visibility = View.GONE
            viewBinding.llMainMapStationDetails.getBottomSheetBehavior()?.setDraggable(false)
        }
    }

    /**
     * Wires the detail-sheet actions once. Each handler reads stationDetailsBean again when tapped
     * and does nothing if it is null or empty, so the same handlers work for every selection.
     */
    private fun initDetailsViewAdapter() {
        viewBinding.inMainMapStationDetail.krvFraMainMapStationDetailGun.setMaxHeight(300).adapter =
            adapterGunList
        // iscollection == 0 means the tap adds the station to the collection. The icon is made
        // unclickable before the request so a second tap cannot send a duplicate, and is handed to
        // CollectionClickCallback with the fragment.
        viewBinding.inMainMapStationDetail.ivFraMainMapStationDetailInfoCollection.setClick {
            stationDetailsBean?.takeIf { it.isNotEmpty() }?.let { station ->
                it.isClickable = false
                editStationCollection(
                    iscollection == 0,
                    station[0].id,
                    CollectionClickCallback(this@HomeFragment, it)
                )
            }
        }
        // Dials the phone number of the first station in the list.
        viewBinding.inMainMapStationDetail.ivFraMainMapStationDetailInfoTel.setClick {
            stationDetailsBean?.takeIf { it.isNotEmpty() }?.let { station ->
                toDial(station[0].phone)
            }
        }
        // With no network connection, a dialog is shown instead of starting navigation. Otherwise
        // setCanRequstLocPermission() is called with no argument before toActionNavigation gets
        // the first station.
        viewBinding.inMainMapStationDetail.ivFraMainMapStationDetailNavigation.setClick {
            if (!NetworkStatusHelper.isConnected()) {
                BaseIosDialog().setMsg("小德发现您没有联网,这样是无法算路成功的呦~").setRightTextView("知道了")
                    .show()
            } else {
                stationDetailsBean?.takeIf { it.isNotEmpty() }?.let { station ->
                    setCanRequstLocPermission()
                    toActionNavigation(station[0])
                }
            }
        }
        // Opens StationDetailActivity with the station under "extra". Stations whose status is
        // "120011" ignore the tap.
        viewBinding.inMainMapStationDetail.llFraMainMapStationDetailInfo.setClick {
            stationDetailsBean?.takeIf { it.isNotEmpty() }?.let {
                if (it[0].status == "120011") return@let
                x().startActivity(
                    Intent(
                        x(),
                        StationDetailActivity::class.java
                    ).putExtras(bundleOf("extra" to it[0]))
                )
            }
        }
        // The detail content starts with a 100-pixel bottom margin, matching the collapsed state
        // that the callback below sets.
        val layoutParams = viewBinding.inMainMapStationDetail.llFraMainMapStationDetail.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 100)
        viewBinding.inMainMapStationDetail.llFraMainMapStationDetail.layoutParams = layoutParams

        // When the gun list has data, expanding shows the list and the shelter and sets the margin
        // to 0; collapsing hides both and puts 100 back. With no guns, any state change hides the
        // list and keeps 100, so an empty list is never revealed. Other states with guns change
        // nothing.
        viewBinding.llMainMapStationDetails.getBottomSheetBehavior()?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val layoutParams =
                    viewBinding.inMainMapStationDetail.llFraMainMapStationDetail.layoutParams
                if (adapterGunList.data.isNotEmpty()) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            viewBinding.inMainMapStationDetail.llFraMainMapStationDetailList.visibility =
                                View.VISIBLE
                            viewBinding.vMainMapShelter.visibility = View.VISIBLE
                            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
                            viewBinding.inMainMapStationDetail.llFraMainMapStationDetail.layoutParams =
                                layoutParams

                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            viewBinding.vMainMapShelter.visibility = View.GONE
                            viewBinding.inMainMapStationDetail.llFraMainMapStationDetailList.visibility =
                                View.GONE

                            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 100)
                            viewBinding.inMainMapStationDetail.llFraMainMapStationDetail.layoutParams =
                                layoutParams
                        }
                    }
                } else {
                    viewBinding.inMainMapStationDetail.llFraMainMapStationDetailList.visibility =
                        View.GONE
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 100)
                    viewBinding.inMainMapStationDetail.llFraMainMapStationDetail.layoutParams =
                        layoutParams
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Runs b(SetCityLambda), then asks for location permissions. The result is stored with
     * setCanRequstLocPermission before requestGps is called with a ReshLoadLambda bound to this
     * fragment.
     */
    private fun setResh() {
        b(SetCityLambda)
        requireActivity().requestLocPermissions { canRequest ->
            setCanRequstLocPermission(canRequest)
            requireActivity().requestGps(ReshLoadLambda(this))
        }
    }

    /**
     * AMap calls this once the location layer is enabled through setLocationSource and
     * isMyLocationEnabled in initView. The listener is kept for actionLoction.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        onLocationChangedListener = listener
    }

    /**
     * Clears the listener and stops and destroys any client still waiting for a fix.
     */
    override fun deactivate() {
        onLocationChangedListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The MapView needs onCreate before its map is used. Its other lifecycle calls are
        // forwarded at the end of this class.
        viewBinding.mvMainMap.onCreate(savedInstanceState)
        // The traffic setting is read first and written back unchanged. The same value is the
        // starting state given to MapTrafficToggle.
        var isShowTraffic = viewBinding.mvMainMap.map!!.isTrafficEnabled
        val map = viewBinding.mvMainMap.map
        var settings = map.uiSettings

        // The built-in location button, rotate gestures and zoom controls are turned off.
        settings.isMyLocationButtonEnabled = false
        settings.isRotateGesturesEnabled = false
        settings.isZoomControlsEnabled = false
        map.isTrafficEnabled = isShowTraffic
        map.setOnMapClickListener(this)//地图点击事件
        map.setOnMarkerClickListener(this)//点标记点击事件
        map.setLocationSource(this)
        // A default MyLocationStyle is set, and the location layer is enabled after the location
        // source, so activate receives a listener.
        map.myLocationStyle = MyLocationStyle()//定位样式
        map.isMyLocationEnabled = true

        // Route results go to RouteSearchListener, which gets the map, this fragment and the
        // activity.
        val search = RouteSearch(context)
        routeSearch = search
        search.setRouteSearchListener(RouteSearchListener(map, this, requireActivity()))
        markerUtil2 = MapMarkerUtil2(map)
        aMap = map

        viewBinding.tvMainMapGaode.text = "高德软件有限公司-" + aMap?.mapContentApprovalNumber
        // The BooleanRef holds the traffic flag, starting from the map's value, so
        // MapTrafficToggle can read and flip it across taps.
        viewBinding.ivMainMapLukuang.setClick(block = MapTrafficToggle(Ref.BooleanRef().apply { element = isShowTraffic }, this))
        viewBinding.llMainMapMarquee.setClick(block = GongGaoClick)

        viewBinding.flMainMapMsg.setClick(block = MessagesClick)
        viewBinding.llMainMapCharging.setClick(block = ChargeCheckClick)
        // The observer is tied to this fragment's lifecycle. A null bean hides the charging bar.
        // Otherwise the bar shows the count, for example "充电中  X2". If isBeng is set, an intent
        // with the first car's bill code and gun code is built and passed to L.
        LiveEventBus.get("selectChargeCountAndPlateNum").observe(this,
            Observer<Any?> { any ->
                val bean = any as ChargingBean?
                if (bean != null) {
                    viewBinding.tvMainMapCharging.text =
                        "充电中  X" + bean.chargeCount
                    viewBinding.llMainMapCharging.visibility = View.VISIBLE
                    if (bean.isBeng) {
                        val intent = Intent(x(), ChargingActivity::class.java).apply {
                            putExtra("billnum", bean.carList[0].billCode)
                            putExtra("gunCode", bean.carList[0].gunCode)
                        }

                        L(intent)
                    }
                } else {
                    viewBinding.llMainMapCharging.visibility = View.GONE
                }
            }
        )

        // The refresh icon and the tip's switch text both call setResh. The close icon only hides
        // the tip.
        viewBinding.ivMainMapRefresh.setClick(1000L) {
            setResh()
        }
        viewBinding.tvMainMapTips2.setClick {
            setResh()
        }
        viewBinding.ivMainMapTipsCha.setClick {
            viewBinding.llMainMapTips.visibility = View.GONE

        }
        // The order matters: the sheets are wired first, then initDetailsView runs with
        // stationDetailsBean still null, so the shortcut sheet shows and the detail sheet is
        // hidden.
        initCostomView()
        initDetailsViewAdapter()
        initDetailsView()
    }

    /**
     * Runs each time the screen is shown. It first removes any route overlay. Location work
     * happens only when XXPermissions.m returns true for both coarse and fine location.
     */
    public override fun loadDataOnShow() {
        super.loadDataOnShow()
        drivingARouteOverlay?.removeFromMap()
        if (XXPermissions.m(
                requireContext(),
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION
            )
        ) {
            // A client is created only if none is pending. Its callback clears the map, sets the
            // tip and the city label, then moves the camera to zoom 16 and to the coordinates
            // stored in DbUtils.
            if (mLocationClient == null) {
                mLocationClient = actionLoction(
                    requireActivity(),
                    true,
                    onLocationChangedListener
                ) { providence: String ->
                    aMap!!.clear()
                    if (!isEmpty(providence)) {
                        viewBinding.tvMainMapTips1.text =
                            "定位显示您在$providence"
                        viewBinding.tvMainMapTips2.text =
                            "  切换到$providence"
                        viewBinding.llMainMapTips.visibility = View.VISIBLE
                    } else {
                        viewBinding.llMainMapTips.visibility = View.GONE
                        DbUtils.getBean().apply {
                            if (!isEmpty(providence)) city = providence
                            save()
                        }
                    }
                    viewBinding.tvMainMapCustomCity.text = DbUtils.getBean().city.trim()
                    // Zoom and centre are sent as two separate camera moves; the target comes from
                    // DbUtils rather than from the fix passed to the callback.
                    aMap!!.moveCamera(CameraUpdateFactory.zoomTo(16f))
                    aMap!!.moveCamera(
                        CameraUpdateFactory.changeLatLng(
                            LatLng(
                                DbUtils.getBean().latitude,
                                DbUtils.getBean().longitude
                            )
                        )
                    )
                    // The client is released inside its own callback, which makes each fix
                    // one-shot; the next show creates a new client.
                    mLocationClient!!.stopLocation()
                    mLocationClient!!.onDestroy()
                    mLocationClient = null
                    loadingShow()
                    // Page 1 of nearby stations is requested with empty filter strings, and the
                    // loading view started above stays up until the callbacks take over. Marker
                    // data is requested at the same time.
                    selectNearbyBuildAndPage(
                        "",
                        "",
                        "0",
                        "",
                        "",
                        1,
                        NearStationsCallback(this)
                    )
                    findBuildInfo(MarkersCallback(this))
                }
            }
            // Starts either the client just made or one still pending from an earlier show.
            mLocationClient?.startLocation()
        }

        // Logged-in users get the shortcut list from the server. The first four defaults are used
        // when that list is null or empty, when the request fails, or when the user is not logged
        // in.
        if (DbUtils.getBean().isLogin()) {
            selectMemAppCustomByMemId(object :
                KNetCallback<BaseBean<BaseBean<CustomListBean>>>() {
                @RequiresApi(24)
                override fun onSuccess(call: Call, result: BaseBean<BaseBean<CustomListBean>>) {
                    if (result.data.customList.isNullOrEmpty())
                        addCustonViews(getDefCustomsList().subList(0, 4))
                    else
                        addCustonViews(result.data.customList.toMutableList())
                }

                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    addCustonViews(getDefCustomsList().subList(0, 4))
                }
            })
        } else {
            addCustonViews(getDefCustomsList().subList(0, 4))
        }
        checkIsCharge(false)
        // Stores three switches in MMKV and sets the marquee text, marking it selected so it can
        // scroll. The city picker is shown only if both permissions are granted, the GPS or
        // network provider is on, and cityOptSwitch is true. The early return skips the hide that
        // every other case reaches.
        getAppRollMessage(object : KNetCallback<BaseBean<RollMessageBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<RollMessageBean>) {
                MmkvUtils.encode("cancelSwitch", result.data.cancelSwitch)
                MmkvUtils.encode("creditWxSwitch", result.data.creditWxSwitch)
                MmkvUtils.encode("creditAlipaySwitch", result.data.creditAlipaySwitch)
                viewBinding.mftvMainMapMarquee.setText(result.data.getStringBuffer())
                viewBinding.mftvMainMapMarquee.isSelected = true
                if (XXPermissions.m(
                        mActivity,
                        Permission.ACCESS_COARSE_LOCATION,
                        Permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    val lm = e().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                            lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    if (ok && result.data.cityOptSwitch) {
                        viewBinding.tvMainMapCustomCity.visibility = View.VISIBLE
                        viewBinding.tvMainMapCustomCityLine.visibility = View.VISIBLE
                        return
                    }
                }
                viewBinding.tvMainMapCustomCity.visibility = View.GONE
                viewBinding.tvMainMapCustomCityLine.visibility = View.GONE
            }
        })

        // The dot is hidden before the request so an earlier state is not shown. It appears unless
        // both flags are "0"; an error hides it.
        viewBinding.tvMainMapMsgDian.visibility = View.GONE
        findNewRedPoint(object : KNetCallback<BaseBean<RedPointBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<RedPointBean>) {
                viewBinding.tvMainMapMsgDian.visibility =
                    (if (result.data.systemSmsRedPoint == "0" && result.data.userSmsPoint == "0") View.GONE else View.VISIBLE)
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                viewBinding.tvMainMapMsgDian.visibility = View.GONE
            }
        })
        // Running hideView last clears any station that was selected before the screen was shown.
        hideView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the map view and releases the marker helper; markerUtil2 is assumed to have
        // been set in initView.
        viewBinding.mvMainMap.onDestroy()
        markerUtil2!!.setDestory()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Collapses the shortcut sheet both when the fragment is hidden and when it is shown.
        viewBinding.llMainMapCustom.getBottomSheetBehavior()?.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    override fun onMapClick(latLng: LatLng?) {
        hideView()
    }

    /**
     * Markers with a null or empty object are consumed with no action. Otherwise the previous
     * selection is cleared and this marker gets its enlarged icon. A route search to its position
     * is posted, with null as the start, or a toast is shown if routeSearch is missing. The
     * marker's object is sent as the id to findBuildDetails. Success and error both re-render the
     * details and end loading. Returning true tells the map the tap has been handled.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker!!.getObject() == null || isEmpty(marker.getObject().toString())) return true
        loadingShow()
        hideView()
        viewBinding.llMainMapStationDetails.getBottomSheetBehavior()?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        marker.setIcon(
            markerUtil2!!.getMapBig()[("" + marker.getObject()).toInt()] as BitmapDescriptor?
        )
        clickMarker = marker
        routeSearch?.let {
            post {
                RouteSearchUtil.searchRouteResult(
                    requireActivity(),
                    routeSearch,
                    0,
                    null,
                    LatLonPoint(marker.position.latitude, marker.position.longitude)
                )
            }
        } ?: showToast("路径规划失败，请稍后重试！")
        findBuildDetails(
            "" + marker.getObject(),
            object : KNetCallback<BaseBean<List<StationListBean>>>() {
                override fun onSuccess(call: Call, result: BaseBean<List<StationListBean>>) {
                    stationDetailsBean = result.data
                    initDetailsView()
                    loadingOver()
                }

                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    stationDetailsBean = null
                    initDetailsView()
                    loadingOver()
                }

                // Zero-status responses are ignored here
                override fun onStatusZero(zeroMsg: String) {}
            })
        return true
    }

    override fun onPause() {
        super.onPause()
        // A selected station and its route are dropped when the screen pauses, and the pause is
        // forwarded to the map view.
        hideView()
        viewBinding.mvMainMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the map view, as AMap's MapView requires.
        viewBinding.mvMainMap.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map view save its own state into the same bundle.
        viewBinding.mvMainMap.onSaveInstanceState(outState)
    }
}
