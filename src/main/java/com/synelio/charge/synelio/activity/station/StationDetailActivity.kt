/*
 * Shows one charging station, read from an intent extra, above a paged list of its charging guns.
 * initView loads the station into the shared bean field and then builds the title bar, the bottom
 * bar and the list header, all of which read that bean, so it must be set first. Each onResume
 * calls setRefresh. getList fetches a page of guns, appends it to the list, copies the station's
 * counts into the bean and redraws the collection icon. The collection button in the bottom bar
 * flips the same flag, but only after the server accepts the change.
 */
package com.synelio.charge.synelio.activity.station

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.k
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.hjq.permissions.XXPermissions
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.isShowPerDialog
import com.mo.lib.utils.setCanRequstLocPermission
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize
import com.mo.lib.utils.setStrikethrough
import com.mo.lib.utils.setUnderline
import com.mo.lib.utils.finishActivity
import com.mo.lib.utils.showToast
import com.mo.lib.utils.toDial
import com.mo.lib.utils.view.getView
import com.mo.lib.view.recyclerview.KRecyclerView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.HeaderPositionDetailBinding
import com.synelio.charge.synelio.modle.getGunListAdapter
import com.synelio.charge.synelio.modle.setLabAdapter
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.GunInfoListBean
import com.synelio.charge.synelio.modle.beankt.GunListBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.function.getFengGuResource2
import com.synelio.charge.synelio.modle.function.showScanView
import com.synelio.charge.synelio.modle.function.toActionNavigation
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.editStationCollection
import com.synelio.charge.synelio.modle.https.findByBuildIdAndPage
import com.libs.utils.dataUtil.date.DateUtil
import com.synelio.charge.synelio.modle.view.dialog.BigImageVpDialog
import com.synelio.charge.synelio.modle.view.dialog.ElectricPriceDialog
import com.synelio.charge.synelio.modle.view.dialog.ShareDialog
import com.synelio.charge.synelio.modle.view.drag_view.DragViewHelper
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import java.io.IOException

import okhttp3.Call

/**
 * The adapter, mPage, loadList, loadingOver, setRefresh and viewBinding used below are not defined
 * here and are inherited from BaseRvActivity.
 */
class StationDetailActivity : BaseRvActivity<GunInfoListBean>() {

    /**
     * Set once in initView and then changed by getList. Every builder dereferences it with !!, so
     * none of them may run before initView assigns it.
     */
    private var bean: StationListBean? = null
    /**
     * Holds the image entries for the header banner. getBanerList always returns at least one
     * element, so reading index 0 below is in range.
     */
    private var bannerList = mutableListOf<String>()
    private var viewBingdingHeader: HeaderPositionDetailBinding? = null
    private var dragViewHelper: DragViewHelper? = null
    /**
     * Inflates the header, binds the station to it and registers the result as the adapter's
     * header. If adapter is null, the header is built but never added.
     */
    private fun addAdapterHeader() {
        val view = getView(R.layout.header_position_detail, viewBinding.flBaseList)
        viewBingdingHeader = DataBindingUtil.bind<HeaderPositionDetailBinding>(view.findViewById<View>(R.id.ll_header_postion_detail))
        bannerList = getBanerList()
        // The logo is set before detailBean is assigned, so the binding sees the first banner
        // image as the logo.
        bean!!.logo =bannerList[0]
        viewBingdingHeader!!.detailBean = bean
        //banner
        view.findViewById<TextView>(R.id.tv_header_station_banner_num).text = "共${bannerList.size}张图片"
        view.findViewById<ImageView>(R.id.iv_header_station_banner).setClick {
            BigImageVpDialog(bannerList).show()
        }
        //  标签
        view.findViewById<KRecyclerView>(R.id.krv_station_top).setLabAdapter(bean!!.buildLabelList)
        //  价格
        SpannableStringUtil()
            .add("收费方式：") {
                setColor(n("#333333"))
            }
            .add("峰谷电价") {
                setColor(n("#0025C2"))
                setUnderline()
            }
            .inToView(view.findViewById<TextView>(R.id.tv_fenggu).apply {
                setClick {
                    // Passes the station id as a string to the price dialog.
                    ElectricPriceDialog("", bean!!.id.toString())
                }
            })
        //地址
        view.findViewById<View>(R.id.ll_build_address).setClick {
            // Sets the dialog flag and calls the location permission helper before starting
            // navigation to the station.
            isShowPerDialog = true
            setCanRequstLocPermission()
            toActionNavigation(bean!!)
        }
        adapter?.addHeaderView(view)
    }

    private fun addBottom() {
        val view = getView(R.layout.station_detail_foot, viewBinding.llBaseListBottom)
        view.findViewById<ImageView>(R.id.iv_station_detail_foot_fengguping).run {
            setImageResource(bean!!.elecType.getFengGuResource2())
        }
        // This flag is true when currentPriceStr is "--", when currentPrice equals storePrice, or
        // when currentPrice is 0.0. For example, with 1.2 and 0.9 the struck-through current price
        // is shown, and with 0.9 and 0.9 it is hidden.
        val isHidePrice = bean!!.currentPriceStr == "--" || (bean!!.currentPrice == bean!!.storePrice || bean!!.currentPrice == 0.0)

        // The store price is drawn large (size 22) between smaller "¥" and "/度" parts, all in the
        // same orange.
        SpannableStringUtil()
            .add("  ¥") {
                setSize(15)
                setColor(n("#FF7C46"))
            }
            .add(bean!!.storePriceStr) {
                setSize(22)
                setColor(n("#FF7C46"))
            }
            .add(" /度  ") {
                setSize(15)
                setColor(n("#FF7C46"))
            }
            .inToView(view.findViewById<TextView>(R.id.tv_station_detail_foot_price))

        // When isHidePrice is true, this span is empty, so only the service-fee note and the
        // parking-fee text remain.
        SpannableStringUtil()
            .add(if (isHidePrice) "" else "¥${bean!!.currentPriceStr}/度 ") {
                setSize(11)
                setColor(n("#a1a1a1"))
                setStrikethrough()
            }
            .add(" 包含服务费   ") {
                setColor(n("#a1a1a1"))
            }
            .add(bean!!.parkingFeeTxt)
            .inToView(view.findViewById<TextView>(R.id.tv_station_detail_foot_price2))

        // Kept as a field so that changCollection can reach it. changCollection dereferences it
        // with !!, so addBottom must run before any getList response arrives.
        iv_station_detail_foot_collection = view.findViewById(R.id.iv_station_detail_foot_collection)
        view.findViewById<View>(R.id.ll_station_detail_foot_collection).setClick {
            // The request adds the station to the collection when iscollection is 0 and removes it
            // otherwise. The flag and the icon change only in onSuccess, so a failed call leaves
            // both as they were.
            editStationCollection(iscollection == 0, bean!!.id, object : KNetCallback<BaseBean<BaseBean<String>>>() {
                override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                    iscollection = if (iscollection == 0) 1 else 0
                    changCollection()
                    showToast(result.data.msg)
                }
            })
        }
        view.findViewById<View>(R.id.iv_station_detail_foot_tel).setClick {
            toDial(bean!!.phone)
        }
        viewBinding.llBaseListBottom.addView(view)
    }

    /**
     * A value of 1 means the station is collected. getList sets it from the server's isCollect
     * field.
     */
    private var iscollection = 0

    var iv_station_detail_foot_collection: ImageView? = null
    private fun changCollection() {
        // Any value other than 1 shows the uncollected icon.
        iv_station_detail_foot_collection!!.setImageResource(if (iscollection == 1) R.mipmap.collection else R.mipmap.collection_un)
    }

    /**
     * Builds the back and share bar and appends it to flBaseList.
     */
    private fun addTitle() {
        val view = getView(R.layout.station_detail_header, viewBinding.flBaseList)
        view.findViewById<View>(R.id.iv_station_detail_back).setOnClickListener {
            finishActivity()
        }
        view.findViewById<View>(R.id.ll_share).setClick {
            // The share URL contains the station id and the value of DateUtil.getM(). The shared
            // text is the trimmed address followed by the URL.
            val url = String.format(
                "https://share.example:9100/map/map.html?buildingId=%s&v=%s",
                "" + bean!!.id,
                "" + DateUtil.getM()
            )
            ShareDialog(url, bean!!.name, bean!!.address.trim() + url, "").show()
        }
        viewBinding.flBaseList.addView(view)
    }

    /**
     * Splits buildImgStr on commas, so "a,b" gives ["a","b"] and "a," gives ["a",""]. An empty
     * field gives a single empty entry, which keeps the list from being empty.
     */
    private fun getBanerList(): MutableList<String> {
        val returnList: MutableList<String> = ArrayList()
        if (isEmpty(bean!!.buildImgStr)) {
            returnList.add("")
        } else {
            bean!!.buildImgStr.split(",").forEach { returnList.add(it) }
        }
        return returnList
    }
    override fun creatAdaper(): BaseQuickAdapter<GunInfoListBean, BaseViewHolder> {
        return getGunListAdapter()
    }

    /**
     * Requests page mPage of guns for this station. The counts and the collection state are copied
     * into the bean on every successful response, whether or not the page has rows.
     */
    override fun getList() {
        findByBuildIdAndPage(bean!!.id.toString() + "", mPage, object : KNetCallback<BaseBean<GunListBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<GunListBean>) {
                // A non-empty page rebinds the header so that it picks up the bean, then appends
                // the rows.
                if (result.data.resultList.isNotEmpty()) {
                    viewBingdingHeader!!.detailBean = bean
                    loadList(result.data.resultList)
                } else {
                    // An empty first page means the station has no guns, so loading ends and the
                    // header's empty text is shown. An empty later page only passes null to
                    // loadList.
                    if (mPage == 1) {
                        loadingOver()
                        viewBingdingHeader?.tvHeaderPositionDetailEmpty?.visibility = View.VISIBLE
                        viewBinding.ptrlBaseList.r()
                    } else {
                        loadList(null)
                    }
                }
                bean!!.expectChargeNum = result.data.expectChargeNum
                bean!!.ableCount = result.data.ableCount
                bean!!.allCount = result.data.allCount
                iscollection = result.data.isCollect
                changCollection()
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // On a first-page failure the empty text is hidden and loading ends. On later
                // pages null is passed to loadList, the same as for an empty page.
                if (mPage == 1) {
                    viewBingdingHeader?.tvHeaderPositionDetailEmpty?.visibility = View.GONE
                    viewBinding.ptrlBaseList.r()
                    viewBinding.ptrlBaseList.q()
                    loadingOver()
                } else {
                    loadList(null)
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        UltimateBarX.t(this)
            .c()
            .g(true)
            .apply()
        // Reads the station from the "extra" argument. The bean is then dereferenced with !!, so
        // the extra must be present.
        bean = k<StationListBean>("extra").value
        // Records on the bean the result of a permission check on both fine and coarse location.
        bean!!.isHasLocPer = XXPermissions.m(x(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        // The three builders run in this order, after the bean is set. addBottom must come before
        // any refresh because it creates the icon that changCollection uses.
        addTitle()
        addBottom()
        addAdapterHeader()
        // The helper returned by showScanView is kept so that onDestroy can remove its view.
        dragViewHelper = showScanView(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        dragViewHelper?.removeView()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume reloads the gun list, the counts and the collection state
        // after the user returns from another screen.
        setRefresh()
    }

    override fun isRefresh(): Boolean {
        return true
    }

    /**
     * Returns false, so the refresh in onResume is the one this screen relies on.
     */
    override fun isAutoRefresh(): Boolean {
        return false
    }
}
