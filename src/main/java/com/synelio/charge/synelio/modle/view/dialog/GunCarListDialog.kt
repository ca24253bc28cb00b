/*
 * Bottom-sheet dialog that lists cars with pull-to-refresh and paging, and leaves the abstract
 * callBack to act on the count and the chosen car. A refresh loads page 1 and replaces the list.
 * Each load-more fetches the page held in page and appends it. Both report the running total
 * through callBack(size, null). Tapping a row reports callBack(size, item) and closes the dialog.
 * page and size are shared by both listeners and the row click, so they hold the state left by the
 * last finished load.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.view.Gravity
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.view.recyclerview.KRecyclerView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.getCarNumberAdapter
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findVipCarByMemberId
import okhttp3.Call
import java.io.IOException

abstract class GunCarListDialog : BaseDialog(R.layout.dialog_gun_detail_carlist) {
    /**
     * Called with a null car after each successful load and with the tapped car on a row click;
     * count is the value of size at that moment.
     */
    protected abstract fun callBack(count: Int, carsBean: CarsBean?)
    /**
     * Total cars loaded so far: set by a successful refresh and added to by each successful
     * load-more.
     */
    var size = 0
    /**
     * Next page to fetch; it is 1 before the first refresh. For example, a refresh of 10 cars
     * leaves size 10 and page 2; a load-more of 10 gives size 20 and page 3; an empty page then
     * gives size 20 and page 4 and stops further loading.
     */
    var page = 1
    /**
     * Filled only by a successful refresh; load-more appends to the adapter, not to this list.
     */
    val carList: MutableList<CarsBean> = ArrayList()
    override fun doWhat() {
        setDialogScale(1.0)
        setDismissType(DismissType.OTHER)
        window?.setGravity(Gravity.BOTTOM)
        val kptrlGunDetailBindCars = findViewById<PullToRefreshLayout>(R.id.kptrl_gun_detail_bind_cars)
        val krvGunDetailBindCars = findViewById<KRecyclerView>(R.id.krv_gun_detail_bind_cars)
        krvGunDetailBindCars.setMaxHeight(350)
        // The adapter starts empty and is filled only by the refresh and load-more listeners
        // below.
        val carNumberAdapter = getCarNumberAdapter(0, mutableListOf<CarsBean>()) { holder, item ->
            holder.itemView.setClick {
                callBack(size, item)
                this@GunCarListDialog.dismiss()
            }
        }
        krvGunDetailBindCars.adapter = carNumberAdapter
        kptrlGunDetailBindCars.l()
        //刷新监听
        kptrlGunDetailBindCars.setRefreshListener(object : BaseRefreshListener {
            override fun loadMore() {//加载
                findVipCarByMemberId(0, page, object : KNetCallback<BaseBean<BaseBean<List<CarsBean>>>>() {

                    override fun onError(call: Call, e: IOException) {
                        super.onError(call, e)
                        kptrlGunDetailBindCars.q()
                    }

                    override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<CarsBean>>>) {
                        // page grows even when the returned page is empty.
                        page++
                        size += result.data.data.size
                        callBack(size, null)

                        carNumberAdapter.addData(result.data.data)

                        kptrlGunDetailBindCars.q()

                        // An empty page is the end signal: load-more stays off until a later
                        // successful refresh turns it on again.
                        if (result.data.data.size == 0) {
                            kptrlGunDetailBindCars.setCanLoadMore(false)
                            showToast("已加载全部爱车！")
                        }
                    }
                })
            }

            override fun refresh() {//刷新
                // Set before the request; a failed refresh puts the page back, as the list is kept.
                val lastPage = page
                page = 1
                findVipCarByMemberId(0, page, object : KNetCallback<BaseBean<BaseBean<List<CarsBean>>>>() {
                    override fun onError(call: Call, e: IOException) {
                        super.onError(call, e)
                        page = lastPage
                        kptrlGunDetailBindCars.r()
                    }

                    override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<CarsBean>>>) {
                        carList.clear()
                        carList.addAll(result.data.data)

                        size = result.data.data.size
                        callBack(size, null)

                        carNumberAdapter.setList(carList)

                        kptrlGunDetailBindCars.r()
                        // Page 1 is now shown, so the next load-more asks for page 2.
                        page = 2
                        kptrlGunDetailBindCars.setCanLoadMore(true)
                    }
                })
            }
        })
    }

}
