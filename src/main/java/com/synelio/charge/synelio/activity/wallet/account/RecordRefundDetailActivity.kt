/*
 * Shows the breakdown of a single refund as a list under a fixed header that holds the total
 * amount actually refunded. initView inflates the header and keeps its TextView in a field.
 * getList requests the details with the int passed in through the intent, writes the total into
 * that header and hands the rows to loadList. The adapter binds each row, choosing the amount,
 * colour and time by whether the status reports success. The header field must be set in initView
 * before any success callback writes to it.
 */
package com.synelio.charge.synelio.activity.wallet.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.h
import com.dylanc.longan.n
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.utils.intentExtrasInt
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.view.getView
import com.mo.lib.utils.view.setBackgroundColor
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.AcountTuiDatailBean
import com.synelio.charge.synelio.modle.beankt.RefundDetail
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.newIndividualRefundDetails
import com.synelio.charge.synelio.modle.utils.addTitleView
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import java.io.IOException
import okhttp3.Call

class RecordRefundDetailActivity : BaseRvActivity<RefundDetail>() {

    override fun isAutoRefresh(): Boolean {
        return true
    }

    /**
     * Set only in initView. Because it is lateinit, reading it before that, for example from a
     * success callback that arrives first, would throw UninitializedPropertyAccessException.
     */
    lateinit var tv_money_record_detail_top: TextView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBarDark()
        viewBinding.addTitleView("退款明细")
        viewBinding.run {
            ptrlBaseList.setBackgroundColor("#F9F9F9")
            // The header is inflated and added to the top container of the base list layout, so it
            // sits above the rows rather than scrolling as one of them.
            llBaseListTop.addView(getView(R.layout.bar_money_record_detail_top).apply {
                tv_money_record_detail_top = findViewById(R.id.tv_money_record_detail_top)
            })
        }
    }


    override fun creatAdaper(): BaseQuickAdapter<RefundDetail, BaseViewHolder> =
        object : BaseQuickAdapter<RefundDetail, BaseViewHolder>(R.layout.item_rufund_detail) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: RefundDetail) {
                holder.getView<TextView>(R.id.tv_item_rufund_detail_code).run {
                    text = "订单编号：${item.orderId}"
                }
                // The copy button passes this row's orderId to h and then shows a toast.
                holder.getView<View>(R.id.tv_item_rufund_detail_copy).setClick {
                    h(item.orderId)
                    showToast("复制成功！")
                }

                holder.getView<TextView>(R.id.tv_item_rufund_detail_status).run {
                    text = item.status
                }
                holder.getView<TextView>(R.id.tv_item_rufund_detail_money).run {
                    // A status containing "成功" shows factReturnMoney with a leading minus in
                    // orange along with refundTime. Any other status shows appReturnMoney unsigned
                    // in grey, and the time is set to a single space. Both branches set the text,
                    // the colour and the time, so a recycled holder never keeps values from an
                    // earlier row.
                    if (item.status.contains("成功")) {
                        this@run.text ="-${getStringLimitSize (item.factReturnMoney)}元"
                        this@run.setTextColor(n("#FF7C46"))
                        holder.getView<TextView>(R.id.tv_item_rufund_detail_time).text =
                            item.refundTime
                    } else {
                        this@run.text = "${getStringLimitSize (item.appReturnMoney)}元"
                        this@run.setTextColor(n("#A1A1A1"))
                        holder.getView<TextView>(R.id.tv_item_rufund_detail_time).text = " "
                    }
                }

                holder.getView<TextView>(R.id.tv_item_rufund_detail_channel).run {
                    text = item.channel
                }
            }
        }


    override fun getList() {
         // The int extra is the refund id. RecordRefundFragment starts this screen with
         // item.refundId stored under the key "extra".
         newIndividualRefundDetails(intentExtrasInt().value,object : KNetCallback<AcountTuiDatailBean>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // On a network error, null is passed to loadList. The header total stays as it
                // was.
                loadList(null)
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(call: Call, result: AcountTuiDatailBean) {
                tv_money_record_detail_top.text = "实际退款金额：${getStringLimitSize(result.data.totalRefundAmount)} 元"
                // refundDetailList is nullable. The safe call passes null through when it is
                // missing, and otherwise copies it into a mutable list for the adapter.
                loadList(result.data.refundDetailList?.toMutableList())
            }


        })

    }
}
