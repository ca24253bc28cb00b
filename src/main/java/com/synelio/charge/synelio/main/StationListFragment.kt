/*
 * Shows a paged list of nearby charging stations that depends on the device location. initView
 * builds the title bar, registers two event-bus observers and then calls emptyViewClick, which
 * asks for location permission and GPS before any station request is made. getList runs a one-shot
 * location lookup and then requests page mPage with the sort, distance and filter values held in
 * MyApplication. Every outcome ends in loadList, with null standing for "no data". A login change
 * resets those shared MyApplication values.
 */
package com.synelio.charge.synelio.main

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.e
import com.dylanc.longan.n
import com.dylanc.longan.startActivity
import com.dylanc.longan.x
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.mo.lib.bean.JustBooleanBean
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.utils.setClick
import com.mo.lib.utils.requestGps
import com.mo.lib.utils.startActivity
import com.mo.lib.utils.per.PermissionInterceptorK
import com.mo.lib.utils.view.getView
import com.mo.lib.view.recyclerview.setItemToTop
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.getStationListAdapter
import com.synelio.charge.synelio.modle.MyApplication
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.RollMessageBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.getAppRollMessage
import com.synelio.charge.synelio.modle.https.selectNearbyBuildAndPage
import com.synelio.charge.synelio.modle.utils.actionLoctionOnce2
import com.synelio.charge.synelio.modle.view.dialog.ScreenStationDialog2
import com.synelio.charge.synelio.activity.search.SearchActivity
import com.synelio.charge.synelio.activity.search.CityPickerActivity

import okhttp3.Call

import java.io.IOException
import java.util.ArrayList

class StationListFragment : BaseRvFragment2<StationListBean>() {
    /**
     * Built in initView before the filter icon's click handler is attached, so that handler can
     * dereference it with !!.
     */
    private var screenStationDialog: ScreenStationDialog2? = null
    /**
     * Null until initView finds it in the title layout; the stored city from DbUtils is written
     * into it after each successful location lookup and on every loadDataOnShow.
     */
    var cityView: TextView? = null

    override fun creatAdaper(): BaseQuickAdapter<StationListBean, BaseViewHolder> {
        return getStationListAdapter(3)
    }

    /**
     * Also called once from initView with a null view. It refreshes only when all location
     * permissions are granted and requestGps succeeds. A partial grant or a GPS failure calls
     * loadList(null) so the list settles into its empty state.
     */
    override fun emptyViewClick(view: View?) {
        //检查是否开启权限
        XXPermissions.b0(requireActivity())
            .p("android.permission.ACCESS_COARSE_LOCATION")//模糊
            .p("android.permission.ACCESS_FINE_LOCATION")//准确
            .g(PermissionInterceptorK(true, false))
            .t(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    if (allGranted) {
                        requireActivity().requestGps { isSuccess ->
                            if (isSuccess) {
                                setRefresh()
                            } else {
                                loadList(null)
                            }
                        }
                    } else {
                        //没有权限，无法获取位置信息
                        loadList(null)
                    }
                }
                // Only the default handling runs here; loadList is not called, so the list keeps
                // whatever it showed before.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    //没有权限，无法获取位置信息
                }
            })
    }


    override fun emptyViewInit(emptyView: View, emptyIv: ImageView?, emptyTv: TextView?) {
        super.emptyViewInit(emptyView, emptyIv, emptyTv)
        emptyIv?.setImageResource(R.mipmap.empty_search)
        emptyTv?.text = "该区域下暂无电站"
    }

    /**
     * loadingOver runs before the asynchronous location lookup starts. A failed lookup or a
     * network error both become loadList(null).
     */
    override fun getList() {
        loadingOver()
        requireActivity().actionLoctionOnce2(
            true,
            null
        ) { isSuccess, errorMsg ->
            if (isSuccess) {
                cityView?.text = DbUtils.getBean().city
                // Distance and sort are sent as strings built from MyApplication's values,
                // followed by two empty strings and the current page number.
                selectNearbyBuildAndPage(
                    MyApplication.parma,
                    "${MyApplication.distanceResult}",
                    "${MyApplication.sortSelect}",
                    "",
                    "",
                    mPage,
                    object : KNetCallback<BaseBean<BaseBean<List<StationListBean>>>>() {
                        override fun onSuccess(
                            call: Call,
                            result: BaseBean<BaseBean<List<StationListBean>>>
                        ) {
                            // The station rows sit two levels deep in the response: the outer
                            // BaseBean's data holds an inner bean whose rows are the page.
                            loadList(result.data.rows.toMutableList())
                        }

                        // A zero-status reply passes nothing to loadList.
                        override fun onStatusZero(zeroMsg: String) {}

                        override fun onError(call: Call, e: IOException) {
                            super.onError(call, e)
                            loadList(null)
                        }
                    })
            } else {
                loadList(null)
            }
        }
    }


    /**
     * The title bar is inflated against llBaseListTop, its clicks are wired, and only then is it
     * added to that container.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titleView = requireActivity().getView(
            R.layout.title_search_station_list,
            viewBinding.llBaseListTop
        )
        cityView = titleView?.findViewById(R.id.tv_main_new_city)
        val cityLineView = titleView?.findViewById<View>(R.id.tv_main_new_city_line)
        // Opens the city picker; setClick receives 1000L here, while the search entry uses its
        // default.
        cityView?.setClick(1000L) {
            x().startActivity<CityPickerActivity>()
        }
        titleView?.findViewById<TextView>(R.id.tv_main_new_seach)?.setClick {
            startActivity(SearchActivity::class.java, 1)
        }
        // 有定位权限、定位服务已开启且后台开启了城市选择时才显示城市入口
        LiveEventBus
            .get("getAppRollMessage", RollMessageBean::class.java)
            .observe(this) { bean ->
                if (bean == null) return@observe
                // This check runs again on every event, so a change in permission or location
                // providers shows up only when the next event arrives. Either the GPS or the
                // network provider counts as enabled.
                if (XXPermissions.m(
                        mActivity,
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) && ((e().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    ) || e().getSystemService(Context.LOCATION_SERVICE)
                        .let { it as LocationManager }
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
                    if (bean.cityOptSwitch) {
                        cityView?.visibility = View.VISIBLE
                        cityLineView?.visibility = View.VISIBLE
                    } else {
                        cityView?.visibility = View.GONE
                        cityLineView?.visibility = View.GONE
                    }
                } else {
                    cityView?.visibility = View.GONE
                    cityLineView?.visibility = View.GONE
                }
            }

        // The three values the dialog passes back are ignored; the callback only triggers
        // setRefresh.
        screenStationDialog = ScreenStationDialog2 { _, _, _ ->
            setRefresh()
        }
        titleView?.findViewById<ImageView>(R.id.iv_title_station_shai)?.setClick {
            screenStationDialog!!.show()
        }
        viewBinding.llBaseListTop.addView(titleView)

        viewBinding.krvBaseList.setBackgroundColor(n("#F9F9F9"))

        // 登录状态变化时重置筛选条件
        LiveEventBus.get("login_change").observe(this) {
            // Any value posted on "login_change" must be a JustBooleanBean or this cast throws.
            // Its boolean is not read, so a login and a logout both reset sort to 0, distance to
            // 100, the filter list to empty and parma to "".
            it as JustBooleanBean
            MyApplication.sortSelect = 0
            MyApplication.distanceResult = 100
            MyApplication.screenResult = ArrayList()
            MyApplication.parma = ""
        }
        // Starts the permission, GPS and list-loading flow as soon as the view is built.
        emptyViewClick(null)
    }


    /**
     * Each time the fragment is shown, the city label is refreshed, the list scrolls back to
     * position 0, and the roll message whose event drives the city entry's visibility is
     * requested.
     */
    override fun loadDataOnShow() {
        super.loadDataOnShow()
        cityView?.text = DbUtils.getBean().city
        viewBinding.krvBaseList.setItemToTop(0)
        getAppRollMessage()
    }

    /**
     * Only the first page decides whether pull-to-refresh and load-more are allowed. For example,
     * a null or empty page 1 disables both, while an empty page 3 leaves them as they are.
     */
    override fun loadList(lists: MutableList<StationListBean>?) {
        if (mPage == 1) {
            viewBinding.ptrlBaseList.setCanRefresh(!lists.isNullOrEmpty())
            viewBinding.ptrlBaseList.setCanLoadMore(!lists.isNullOrEmpty())
        }
        super.loadList(lists)
    }

    /**
     * Stops any loading indicator that was still running when the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        loadingOver()
    }

    override fun isVpParent(): Boolean {
        return false
    }

    override fun isRefresh(): Boolean {
        return true
    }
}
