/*
 * Shows a paged, refreshable list of nearby charging stations. BaseRvActivity drives the paging
 * and calls getList for each page. getList asks the server only when location permission is
 * granted. Without permission, or on a network error, it passes null to loadList so the base class
 * shows the empty view configured in emptyViewInit. The list is refreshed on every onResume. A
 * filter dialog, built in initView, opens from the title's right icon. Back goes to MainActivity
 * when the int extra is -1.
 */
package com.synelio.charge.synelio.activity.station

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.x
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.utils.intentExtrasInt
import com.mo.lib.utils.setCanRequstLocPermission
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.main.showUpVersionActivty
import com.synelio.charge.synelio.modle.getStationListAdapter
import com.synelio.charge.synelio.modle.MyApplication
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.function.showScanView
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.selectNearbyBuildAndPage
import com.synelio.charge.synelio.modle.utils.addTitleView
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.dialog.ScreenStationDialog2
import com.synelio.charge.synelio.modle.view.drag_view.DragViewHelper

import java.io.IOException

import okhttp3.Call

class NearStationActivity : BaseRvActivity<StationListBean>() {

    private var  screenStationDialog: ScreenStationDialog2? = null
    var upDialog: BaseDialog? = null
    private var dragViewHelper: DragViewHelper? = null
    /**
     * Relies on initView having already created the dialog; the !! throws if this runs before
     * initView.
     */
    private fun shoScreenStationDialog(){
        screenStationDialog!!.show()
    }

    override fun creatAdaper(): BaseQuickAdapter<StationListBean, BaseViewHolder> {
        return getStationListAdapter(4)
    }

    /**
     * setCanRequstLocPermission runs before the base class handles the empty-view click.
     */
    override fun emptyViewClick(view: View?) {
        setCanRequstLocPermission()
        super.emptyViewClick(view)
    }

    override fun emptyViewInit(view: View, img: ImageView?, tv: TextView?) {
        super.emptyViewInit(view, img, tv)
        img?.setImageResource(R.mipmap.empty_search)
        tv?.text = "该区域下暂无电站"
    }
    override fun isRefresh() =true

    /**
     * Both coarse and fine location must be granted. If either is missing, no request is sent and
     * loadList(null) shows the empty state.
     */
    override fun getList() {
        if (XXPermissions.isGranted(this,Permission.ACCESS_COARSE_LOCATION,Permission.ACCESS_FINE_LOCATION))
            getListData(mPage)
        else {
            loadList(null)
        }
    }

    fun getListData(page: Int) {
        // Sends the distance and sort choices held in MyApplication as strings, plus two empty
        // strings and the page number. The station rows sit inside two BaseBean wrappers, and a
        // null rows value reaches loadList as null.
        selectNearbyBuildAndPage(
            MyApplication.parma,
            MyApplication.distanceResult.toString(),
            MyApplication.sortSelect.toString(),
            "",
            "",
            page,
            object :
                KNetCallback<BaseBean<BaseBean<List<StationListBean>>>>() {
                override fun onSuccess(call: Call, buildNearListBean: BaseBean<BaseBean<List<StationListBean>>>) {
                    loadList(buildNearListBean.data.rows?.toMutableList())
                }

                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    // Failures also go through loadList(null), so the base list finishes loading
                    // instead of waiting.
                    loadList(null)
                }
            })
    }

    override fun initData() {
        super.initData()
        showUpVersionActivty()
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
         setStatusBarDark()

        viewBinding.apply {
            addTitleView("附近电站") { stv ->
                stv.setRightSrc(R.mipmap.screen_2, 59, 14) {
                  shoScreenStationDialog()
                }
            }
        }.run {
            // The dialog's callback ignores the three filter values it receives.
            screenStationDialog = ScreenStationDialog2{
                beanScreenMode,beanScreenFaultRage,beanScreenChargePrice->
                viewBinding.ptrlBaseList.l()
            }

            // Keeps the helper so onDestroy can remove the scan view.
            dragViewHelper = this@NearStationActivity.showScanView(0)
        }


    }



    override fun onResume() {
        super.onResume()
        // Refreshes each time the screen returns to the foreground, not only on first start.
        setRefresh()

    }

    override fun onBackPressed() {
        // An int extra of -1 replaces normal back handling: MainActivity is started with "extra"
        // set to 3 and super.onBackPressed is skipped.
        if (this.intentExtrasInt().value == -1) {
            x().run {
                startActivity(
                    Intent(this, MainActivity::class.java).putExtras(bundleOf("extra" to 3))
                )
                x().finish()
            }
        } else
            super.onBackPressed()
    }

    override fun onDestroy() {
        // upDialog is dismissed before super.onDestroy, while the scan view is removed only after
        // it.
        upDialog?.dismiss()
        super.onDestroy()
        dragViewHelper?.removeView()
    }
}
