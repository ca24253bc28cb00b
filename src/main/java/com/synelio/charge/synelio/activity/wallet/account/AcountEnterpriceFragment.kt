/*
 * Shows a paged list of enterprise balance rows beneath a header bound to staff data. initView
 * inflates the header, binds it with an empty staff bean and enables refresh and load-more.
 * getList then fetches page mPage through findVipStaffCar and hands the rows to loadList, or null
 * when the request fails. The header is updated only from page 1 responses, so initView must run
 * before any response arrives.
 */
package com.synelio.charge.synelio.activity.wallet.account

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.EnterpriceListTopBinding
import com.synelio.charge.synelio.databinding.ItemEnterpriceBalabceListBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.EnterpriceBalanceBean
import com.synelio.charge.synelio.modle.beankt.EnterpriceBalanceListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findVipStaffCar

import java.io.IOException

import okhttp3.Call

class AcountEnterpriceFragment : BaseRvFragment2<EnterpriceBalanceListBean>() {
    override fun isVpParent(): Boolean {
        return false
    }

    /**
     * Header binding; stays null until initView binds it, and onSuccess dereferences it with !!.
     */
    private var binding: EnterpriceListTopBinding? = null
    override fun emptyViewInit(emptyView: View, view: ImageView?, view1: TextView?) {
        super.emptyViewInit(emptyView, view, view1)
        view1?.text = "尚未关联企业车辆"
    }

    override fun creatAdaper(): BaseQuickAdapter<EnterpriceBalanceListBean, BaseViewHolder> {
        return object : BaseQuickAdapter<EnterpriceBalanceListBean, BaseViewHolder>(R.layout.item_enterprice_balabce_list) {
            override fun convert(holder: BaseViewHolder, item: EnterpriceBalanceListBean) {
                // The row layout must be a data-binding layout, otherwise bind returns null and
                // the !! throws.
                val binding = DataBindingUtil.bind<ItemEnterpriceBalabceListBinding>(holder.itemView)!!
                binding.bean = item
            }
        }
    }

    override fun getList() {
        findVipStaffCar(mPage, object : KNetCallback<BaseBean<EnterpriceBalanceBean>>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }

            override fun onSuccess(call: Call, result: BaseBean<EnterpriceBalanceBean>) {
                // Only the first page refreshes the header; pages 2 and later just append rows.
                if (mPage == 1) {
                    binding!!.bean = result.data.staff
                }
                // Missing rows become null, which loadList receives just as it does on the error
                // path.
                loadList(result.data.rows?.toMutableList())
            }
        })
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        val view: View = requireActivity().getView(R.layout.enterprice_list_top, viewBinding.llBaseListTop)
        binding = DataBindingUtil.bind(view)
        // A blank StaffBean gives the header bindings a non-null bean until the first page loads.
        binding!!.bean = EnterpriceBalanceBean.StaffBean()
        viewBinding.llBaseListTop.addView(view)
        viewBinding.ptrlBaseList.canRefresh = true
        viewBinding.ptrlBaseList.canLoadMore = true
    }
}
