/*
 * Bottom sheet that shows one station's header (logo, name and distance text) above a paged list
 * of its guns, fetched by station id; tapping a gun passes it to block and closes the dialog. The
 * constructor fills the header, wires pull-to-refresh and requests page 1. doWhat sets up the
 * dialog and creates the adapter. getList fetches the page held in mPage, and loadList merges the
 * result into the list. mPage is shared state: refresh resets it, load more advances it, and
 * loadList rolls it back when a later page comes back empty.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.topActivity
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.showToast
import com.mo.lib.utils.view.getView
import com.mo.lib.view.recyclerview.KRecyclerView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.getGunListAdapter
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.GunInfoListBean
import com.synelio.charge.synelio.modle.beankt.GunListBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findByBuildIdAndPage
import com.synelio.charge.synelio.modle.utils.loadImage
import okhttp3.Call
import java.io.IOException

class SelectGunsDialog(val bean: StationListBean, val block: (it:GunInfoListBean) -> Unit = {}): BaseDialog(R.layout.dialog_guns) {
    lateinit var adapterGuns: BaseQuickAdapter<GunInfoListBean, BaseViewHolder>
    lateinit var kptrl_dia_select_guns:PullToRefreshLayout
    protected var mPage = 1

    init {
        bean.run{
            findViewById<ImageView>(R.id.iv_dia_guns).loadImage(logo,R.drawable.def_station,R.drawable.def_station)
            findViewById<TextView>(R.id.tv_dia_guns_station_name).text = name
            findViewById<TextView>(R.id.tv_dia_guns_station_di).text = " 距您${locationStr2}"
        }
        findViewById<KRecyclerView>(R.id.krv_dia_select_guns).apply {
            setMaxHeight(350)
        }

        kptrl_dia_select_guns = findViewById(R.id.kptrl_dia_select_guns)
        kptrl_dia_select_guns.apply {
            setRefreshListener(object : BaseRefreshListener {
                override fun loadMore() {
                    // Advance the page before fetching so getList asks for the next one; loadList
                    // undoes this if that page is empty or fails.
                    ++mPage
                    getList()
                }
                override fun refresh() {
                    mPage = 1
                    getList()
                }
            })
        }
        getList()
    }

    override fun doWhat() {
        setDialogScale(1.0)
        setDismissType(DismissType.OTHER)
        setDialogGravity(Gravity.BOTTOM)

        // loadList writes into adapterGuns, so this assignment must happen before any page
        // response is handled.
        adapterGuns = getGunListAdapter(1) {
            block.invoke(it)
            dismiss()
        }
        findViewById<KRecyclerView>(R.id.krv_dia_select_guns).apply {
            adapter = adapterGuns
        }
    }
    private fun getList() {
        findByBuildIdAndPage("${bean.id}",mPage,object : KNetCallback<BaseBean<GunListBean>>(){
            override fun onSuccess(call: Call, result: BaseBean<GunListBean>) {
                loadList(result.data.resultList)
            }

            // A failed request is treated like an empty page, so page 1 shows the empty view and a
            // later page rolls mPage back.
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }
        })
    }
    // Page 1 replaces the list (showing an empty view when nothing came back); later pages append
    private fun loadList(list: List<GunInfoListBean>?){
        if (mPage == 1) {
            if (list.isNullOrEmpty()) {
                val v = topActivity.getView(R.layout.empty_layout,kptrl_dia_select_guns)
                val emTv = v.findViewById<TextView>(R.id.tv_empty)
                emTv.text = "暂无数据内容"
                adapterGuns.setEmptyView(v)
                adapterGuns.setList(null)
                // An empty page 1 leaves nothing to page through, so load more stays off until a
                // non-empty page 1 turns it back on.
                kptrl_dia_select_guns.setCanLoadMore(false)
            } else {
                adapterGuns.setList(list)
                kptrl_dia_select_guns.setCanLoadMore(true)
            }
            kptrl_dia_select_guns.r()
        } else {
            // Example: page 3 returns nothing, so mPage drops back to 2 and load more is turned
            // off; a later refresh starts again from page 1.
            if (list == null || list.isEmpty()) {
                --mPage
                showToast("没有更多数据")
                kptrl_dia_select_guns.setCanLoadMore(false)
            } else {
                adapterGuns.addData(list)
            }

            kptrl_dia_select_guns.q()

        }
    }
}
