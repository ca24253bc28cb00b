/*
 * Lists one type of coupon page by page, with the type read from the "extra" argument in initView.
 * getList sends mPage and type to getCouponList and passes the rows to loadList, or null on an I/O
 * error. The empty view's text is chosen by the same type. Each row can toggle a detail section.
 */
package com.synelio.charge.synelio.activity.wallet.coupon

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.n
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.view.recyclerview.setItemToTop
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ItemCouponBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CouponBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.getCouponList
import okhttp3.Call
import java.io.IOException

/**
 *  description :优惠券 优惠情况
 */

class CouponFragment : BaseRvFragment2<CouponBean>() {

    /**
     * getList, getTips and convert read this, so it should be set from the arguments before any of
     * them run.
     */
    private var type: String = "0"

    override fun creatAdaper(): BaseQuickAdapter<CouponBean, BaseViewHolder> =
        object : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon) {
            override fun convert(holder: BaseViewHolder, item: CouponBean) {
                // The tab's type is copied onto each bean as an Int before binding, so "2" becomes
                // 2; a non-numeric type would throw here.
                item.myUseType = type.toInt()
                val binding: ItemCouponBinding = DataBindingUtil.bind<ItemCouponBinding>(holder.itemView)!!
                binding.itemBean = item

                // The flag is flipped and the item rebound so the layout refreshes. Only when the
                // last row is expanded is setItemToTop called: with 5 items, only position 4
                // triggers it.
                holder.getView<View>(R.id.ll_item_coupon_showother).setOnClickListener {
                    item.isShowDetail = !binding.itemBean!!.isShowDetail
                    binding.itemBean = item
                    if (binding.itemBean!!.isShowDetail&&holder.layoutPosition == data.size-1){
                        setItemToTop(viewBinding.krvBaseList,holder.layoutPosition)
                    }
                }
            }

        }

    private fun getTips() = when {
        type == "0" -> "暂无未使用优惠券"
        type == "1" -> "暂无已使用优惠券"
        // Any other type gets an empty tip.
        type == "2" -> "暂无已过期优惠券"
        else -> ""
    }

    override fun emptyViewInit(emptyView: View, imageView: ImageView?, textView: TextView?) {
        super.emptyViewInit(emptyView, imageView, textView)
        imageView?.setImageResource(R.mipmap.empty_counp)
        textView?.text = getTips()
    }

    override fun getList() {
        getCouponList(mPage, type, object :KNetCallback<BaseBean<BaseBean<List<CouponBean>>>>(){
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }

            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<CouponBean>>>) {
                // When rows is null, toMutableList is skipped and null reaches loadList, the same
                // as on an error.
                loadList(result.data.rows?.toMutableList())
            }

        })
    }

    override fun isRefresh()= true

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // If the arguments lack "extra", type falls back to "0". requireArguments throws when no
        // bundle is set, and builtFragment always sets one.
        type = requireArguments().getString("extra","0")
        viewBinding.ptrlBaseList.setBackgroundColor(n("#ECEEEF"))
    }
}
