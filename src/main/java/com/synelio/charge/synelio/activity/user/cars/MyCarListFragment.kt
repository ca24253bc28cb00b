/*
 * Shows the member's cars as a paged, auto-refreshing list, filtered by the type passed in the
 * "extra" argument. The empty view gets an icon and a hint that depend on that type. getList sends
 * the type and the current page to findVipCarByMemberId, and a result or a failure both go to
 * loadList. The adapter callback reloads the list and the car count.
 */
package com.synelio.charge.synelio.activity.user.cars

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.getCarListAdapter
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findMemCarCount
import com.synelio.charge.synelio.modle.https.findVipCarByMemberId

import java.io.IOException

import okhttp3.Call

class MyCarListFragment : BaseRvFragment2<CarsBean>() {
    /**
     * Defaults to "0", which picks the generic empty hint and is sent as 0 in the request.
     */
    private var type = "0"; //类型 1私家 2企业


    override fun creatAdaper(): BaseQuickAdapter<CarsBean, BaseViewHolder> {
        return getCarListAdapter {
            loadDataVp()
            findMemCarCount()
        }
    }

    override fun emptyViewInit(emptyView: View, ivEmpty: ImageView?, tvEmpty: TextView?) {
        super.emptyViewInit(emptyView, ivEmpty, tvEmpty)
        ivEmpty?.setImageResource(R.mipmap.empty_mycars)
        tvEmpty?.text = getTips()
    }

    private fun getTips(): String {
        return when (type) {
            "1" -> "您尚未添加个人车辆"
            "2" -> "您尚未添加企业车辆"
            else -> "您尚未添加爱车"
        }
    }

    override fun getList() {
        findMemCarCount()
        // type.toInt() throws NumberFormatException if the extra is not numeric; the cars sit two
        // levels deep in the response, and a null list or a network error both pass null to
        // loadList.
        findVipCarByMemberId(type.toInt(), mPage, object : KNetCallback<BaseBean<BaseBean<List<CarsBean>>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<CarsBean>>>) {
                loadList(result.data.data?.toMutableList())
                findMemCarCount()
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }
        })

    }

    override fun initView(bundle: Bundle?) {
        // Read before super.initView so the type is already set if the base setup calls getList or
        // emptyViewInit.
        type = requireArguments().getString("extra", "0")
        super.initView(bundle)

    }

    override fun isAutoRefresh(): Boolean {
        return true
    }

    override fun isRefresh(): Boolean {
        // Pull-to-refresh is off only for type "1".
        return !type.equals("1")
    }

}
