/*
 * Lists the member's recharge records, one page per mPage, through the shared BaseRvFragment2
 * flow. Rows are grouped under a month header keyed on createTime, in the same way the consumption
 * list groups bills by endTime. Each row also shows an activity badge, the amount with a plus
 * sign, the creation time and a channel label from getChannel. getList passes the inner page's
 * rows to loadList, or null when the request fails. An empty list shows a 70dp record icon and a
 * no-recharge message.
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
import com.synelio.charge.synelio.modle.beankt.RechargeBillListBean
import com.synelio.charge.synelio.modle.function.getChannel
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findPayHisByMemberId
import com.libs.utils.dataUtil.date.DateUtil

import java.io.IOException

import okhttp3.Call

/**
 * site:充值记录
 */
class RecordRechargeFragment : BaseRvFragment2<RechargeBillListBean>() {
    override fun isRefresh(): Boolean {
        return true
    }

    override fun creatAdaper(): BaseQuickAdapter<RechargeBillListBean, BaseViewHolder> {
        return object : BaseQuickAdapter<RechargeBillListBean, BaseViewHolder>(R.layout.item_money_his) {
            override fun convert(holder: BaseViewHolder, item: RechargeBillListBean) {
                holder.getView<TextView>(R.id.tv_item_money_his_date).let {
                    // Compares with the previous item in the adapter data, so a header appears
                    // only at position 0 or where the month changes.
                    if (holder.layoutPosition != 0 && DateUtil.isOneMonth(item.createTime, data[holder.layoutPosition - 1].createTime)) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                        it.text = DateUtil.getString(item.createTime, "yyyy年MM月")
                    }
                }
                // The activity icon is hidden when activityId is 0L and shown for any other id.
                holder.getView<ImageView>(R.id.iv_item_money_his_activity).visibility =
                        if (item.activityId == 0L) View.GONE else View.VISIBLE
                // The recharge amount is formatted by getStringLimitSize and shown with a plus
                // sign and the currency unit.
                holder.getView<TextView>(R.id.tv_item_money_his_money).text = "+" + getStringLimitSize(item.money) + "元"
                holder.getView<TextView>(R.id.tv_item_money_his_time).text = DateUtil.getString(item.createTime, "yyyy-MM-dd HH:mm:ss")
                // The channel's itemCode is mapped to display text, and string concatenation turns
                // the result into a String for the label.
                holder.getView<TextView>(R.id.tv_item_money_his_channel).text = getChannel(item.channel.itemCode) + ""
            }
        }
    }

    override fun emptyViewInit(emptyView: View, view: ImageView?, view1: TextView?) {
        super.emptyViewInit(emptyView, view, view1)
        view?.setImageResource(R.mipmap.empty_record)
        // Unlike the consumption list, this dereferences the icon with !!, so a null image view
        // throws here.
        val lp = view!!.layoutParams
        // 70dp is converted to pixels with the system density for height and then width, and the
        // view gets the params back on the next lines.
        lp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, Resources.getSystem().displayMetrics).toInt()
        lp.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, Resources.getSystem().displayMetrics).toInt()
        view.layoutParams = lp
        view1?.text = "暂无充值记录"
    }

    override fun getList() {
        findPayHisByMemberId(mPage, object : KNetCallback<BaseBean<BaseBean<List<RechargeBillListBean>>>>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }

            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<RechargeBillListBean>>>) {
                // The page rows come from the nested BaseBean; null rows reach loadList the same
                // way as on error.
                loadList(result.data.rows?.toMutableList())
            }
        })
    }
}
