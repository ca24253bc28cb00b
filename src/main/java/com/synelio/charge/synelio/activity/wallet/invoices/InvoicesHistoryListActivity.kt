/*
 * Shows the signed-in member's invoice history as a refreshable, paged list built on
 * BaseRvActivity, which also refreshes on its own when opened. getList asks
 * selectInvoiceRecordByMemId for page mPage and hands the result to loadList, or null when the
 * request fails. The adapter turns each InvoiceHisListBean into a row with its time, code, title,
 * net amount and status. Tapping a row opens InvoicesDetailActivity for that record.
 */
package com.synelio.charge.synelio.activity.wallet.invoices

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.ActivityKt
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.utils.setClick
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.InvoiceHisListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.selectInvoiceRecordByMemId
import com.synelio.charge.synelio.modle.utils.addTitleView
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.libs.utils.dataUtil.date.DateUtil
import java.io.IOException
import okhttp3.Call

class InvoicesHistoryListActivity: BaseRvActivity<InvoiceHisListBean>() {

    override fun isRefresh(): Boolean =true

    override fun isAutoRefresh(): Boolean =true

    override fun creatAdaper(): BaseQuickAdapter<InvoiceHisListBean, BaseViewHolder> {
        return object : BaseQuickAdapter<InvoiceHisListBean, BaseViewHolder>(R.layout.item_invoice_his) {
            override fun convert(holder: BaseViewHolder, item: InvoiceHisListBean) {
                holder.getView<TextView>(R.id.tv_item_invoice_his_time).text = "  "+
                        DateUtil.getString(item.create_time, "yyyy-MM-dd HH:mm:ss")
                holder.getView<TextView>(R.id.tv_item_invoice_his_code).text = "订单编号 :${item.code}"
                holder.getView<TextView>(R.id.tv_item_invoice_his_taitou).text = "发票抬头：${item.company}"
                // The amount is service plus electricity minus discount and card payment, for
                // example 30 + 20 - 5 - 10 = 35, and that result is what getStringLimitSize
                // receives.
                holder.getView<TextView>(R.id.tv_item_invoice_his_money).text = getStringLimitSize(
                    (item.service_price + item.elec_price - item.discount_sum - item.cardPayMoney)
                )
                val tvStatus = holder.getView<TextView>(R.id.tv_item_invoice_his_status)
                // Any status code other than the three listed leaves the status label blank.
                val state = when (item.status) {
                    "108020" -> "申请中  "//发票中
                    "108030" -> "已开票  "//已开票
                    "108040" -> "开票失败  "//开票失败
                    else -> ""
                }
                tvStatus.text = state
                holder.itemView.setClick {
                    // Only records with a non-empty title_type react to a tap; for the others the
                    // click does nothing.
                    if (isEmpty(item.title_type)== false) {
                        val context = ActivityKt.x()
                        // The whole record goes in under the key "extra", so bundleOf needs a bean
                        // type a Bundle can hold, or it throws IllegalArgumentException.
                        context.startActivity(
                            Intent(context, InvoicesDetailActivity::class.java).putExtras(
                            bundleOf("extra" to item)))
                    }
                }
            }
        }
    }
    override fun emptyViewInit(
        emptyView: View,
        image: ImageView?,
        textView: TextView?,
    ) {
        super.emptyViewInit(emptyView, image, textView)
        textView?.text = "您还没有开票历史记录！"
    }
    override fun getList() {
        selectInvoiceRecordByMemId(mPage,object :KNetCallback<BaseBean<BaseBean<List<InvoiceHisListBean>>>>(){
            override fun onSuccess(
                call: Call,
                result: BaseBean<BaseBean<List<InvoiceHisListBean>>>,
            ) {
                // The rows sit in the inner BaseBean under the outer one's data; if rows is null,
                // the safe call passes null to loadList.
                loadList(result.data.rows?.toMutableList())
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // Calling loadList(null) after the parent's error handling still reports this page
                // load as finished.
                loadList(null)
            }
        })
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setStatusBarDark()
        viewBinding.addTitleView("开票历史")
    }
}
