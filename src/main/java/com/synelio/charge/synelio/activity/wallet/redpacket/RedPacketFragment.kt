/*
 * Shows one page of the red packet list, filtered by the status read from the "extra" argument.
 * Refresh and paging come from BaseRvFragment2. initView sets type, and getList asks for page
 * mPage of that type. It hands the rows, or null on failure, to loadList, and on page 1 it also
 * posts the whole result to "user_no_red" for the activity header. Each row gets the page status
 * and a toggle that expands its details.
 */
package com.synelio.charge.synelio.activity.wallet.redpacket

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.n
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.view.recyclerview.setItemToTop
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ItemRedPacketBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.RedPacketBean1
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.getRedPackageList
import okhttp3.Call
import java.io.IOException

class RedPacketFragment : BaseRvFragment2<RedPacketBean1.RedPacketListBean>() {
    override fun isRefresh(): Boolean {
       return true
    }

    override fun creatAdaper(): BaseQuickAdapter<RedPacketBean1.RedPacketListBean, BaseViewHolder> {
        return object :
            BaseQuickAdapter<RedPacketBean1.RedPacketListBean, BaseViewHolder>(R.layout.item_red_packet) {
            override fun convert(holder: BaseViewHolder, item: RedPacketBean1.RedPacketListBean) {
                // The status goes onto each item as an Int for the item layout; type "2" gives
                // myUseType 2. Because toInt needs digits only, it relies on initView having set
                // type.
                item.myUseType=type.toInt()
                val binding = DataBindingUtil.bind<ItemRedPacketBinding>(holder.itemView)!!
                binding.itemBean = item
                val showOther=holder.getView<LinearLayout>(R.id.ll_item_redpacket_showother)
                // Tapping flips isShowDetail and rebinds the item, so the layout shows or hides
                // the details.
                showOther.setOnClickListener {
                    item.isShowDetail=!binding.itemBean?.isShowDetail!!
                    binding.itemBean=item
                    // Only the last row, when it expands, is moved with setItemToTop; with 10
                    // rows, expanding position 9 does this.
                    if(binding.itemBean?.isShowDetail!!&&holder.layoutPosition==data.size-1){
                       setItemToTop(viewBinding.krvBaseList,holder.layoutPosition)
                    }
                }
            }
        }
    }

    override fun emptyViewInit(emptyView: View, emptyImage: ImageView?, emptyText: TextView?) {
        super.emptyViewInit(emptyView, emptyImage, emptyText)
        // The empty image is fixed, while the empty text depends on the page status.
        emptyImage?.setImageResource( R.mipmap.empty_red_packet)
        emptyText?.text=  getTips()
    }

    private fun getTips(): String {
        // Any type other than "0", "1" or "2" gives empty text.
        return when (type) {
            "0" -> {
                "暂无未使用红包"
            }
            "1" -> {
                "暂无已使用红包"
            }
            "2" -> {
                "暂无已过期红包"
            }
            else -> {
                ""
            }
        }
    }

    /*0：待使用
      1：已使用
      2：已过期*/
    var type:String=" 0"
    /**
     * A failed request still calls loadList, with null in place of rows.
     */
    override fun getList() {
        getRedPackageList(mPage,type,object :KNetCallback<BaseBean<RedPacketBean1>>(){
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }
            override fun onSuccess(call: Call, result: BaseBean<RedPacketBean1>) {
                // Only page 1 posts the summary, so loading later pages does not post it again;
                // the sticky value feeds RedPacketActivity's header.
                if(mPage==1){
                    LiveEventBus.get("user_no_red").post(result.data)
                }
                loadList(result.data.rows)
            }
        })

    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // A missing argument falls back to "0", the unused list.
        type= requireArguments().getString("extra","0")
        viewBinding.ptrlBaseList.setBackgroundColor(n("#ECEEEF"))
    }


}
