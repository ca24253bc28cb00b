/*
 * Lists the member's charging bills, one page per mPage, through the shared BaseRvFragment2 flow.
 * Each row shows a month header only when its endTime is not in the same month as the row above
 * it, as judged by DateUtil.isOneMonth. The row also shows the net amount, fixed status and
 * channel text, and the end time. getList passes the inner page's rows to loadList, or null when
 * the request fails. An empty list shows a 70dp record icon and a no-records message.
 */
package com.synelio.charge.synelio.activity.wallet.account

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.utils.data.getStringLimitSize
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ChargeBillListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findBillByMemberId
import com.libs.utils.dataUtil.date.DateUtil

import java.io.IOException

import okhttp3.Call

/**
 * site:消费记录
 */
class RecordConsumeFragment : BaseRvFragment2<ChargeBillListBean>() {
    override fun isRefresh(): Boolean {
        return true
    }

    override fun creatAdaper(): BaseQuickAdapter<ChargeBillListBean, BaseViewHolder> {
        return object : BaseQuickAdapter<ChargeBillListBean, BaseViewHolder>(R.layout.item_money_his) {
            override fun convert(holder: BaseViewHolder, bean: ChargeBillListBean) {
                val tvDate = holder.getView<TextView>(R.id.tv_item_money_his_date)
                // The first row always shows its month; if two consecutive bills fall in the same
                // month, the second one hides the header and keeps the list visually grouped.
                if (holder.layoutPosition != 0 && DateUtil.isOneMonth(bean.endTime, data[holder.layoutPosition - 1].endTime)) {
                    tvDate.visibility = View.GONE
                } else {
                    tvDate.visibility = View.VISIBLE
                    tvDate.text = DateUtil.getString(bean.endTime, "yyyy年MM月")
                }
                holder.getView<TextView>(R.id.tv_item_money_his_status).text = "充电消费"
                // Net charge is elec + park + service minus saveMoney, for example 10 + 2 + 5 - 3
                // = 14, which is formatted by getStringLimitSize and shown with a minus sign.
                holder.getView<TextView>(R.id.tv_item_money_his_money).text = "-" + getStringLimitSize(bean.elecPrice + bean.parkPrice + bean.servicePrice - bean.saveMoney) + "元"
                holder.getView<TextView>(R.id.tv_item_money_his_time).text = DateUtil.getString(bean.endTime, "yyyy-MM-dd HH:mm:ss")
                holder.getView<TextView>(R.id.tv_item_money_his_channel).text = "支付成功 "
            }

        }
    }

    override fun emptyViewInit(emptyView: View, view: ImageView?, view1: TextView?) {
        super.emptyViewInit(emptyView, view, view1)
        view?.setImageResource(R.mipmap.empty_record)
        val lp = view?.layoutParams
        // Converts 70dp to pixels using the system display density, so a density of 3 gives 210px;
        // the next line does the same for width.
        lp?.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, Resources.getSystem().displayMetrics).toInt()
        lp?.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, Resources.getSystem().displayMetrics).toInt()
        // The params are reassigned so that the changed size is applied to the view.
        view?.layoutParams = lp
        view1?.text = "暂无消费记录"
    }

    override fun getList() {
        // The response wraps a second BaseBean, and the page's rows are read from that inner bean.
        findBillByMemberId(mPage, "", "", object : KNetCallback<BaseBean<BaseBean<List<ChargeBillListBean>>>>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }

            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<ChargeBillListBean>>>) {
                loadList(result.data.rows?.toMutableList())
            }
        })
    }
}
