/*
 * Lists a user's refund records one page at a time, grouping the rows under month headers. getList
 * requests the page given by mPage and passes the inner rows to loadList. The adapter's convert
 * shows a month header only where a row starts a new month compared with the row before it. For
 * records that qualify, it turns the channel label into a link to RecordRefundDetailActivity.
 * emptyViewInit replaces the empty-state image and text with ones suited to refunds.
 */
package com.synelio.charge.synelio.activity.wallet.account

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.AcountTuiBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.individualRefundRecord
import com.libs.utils.dataUtil.date.DateUtil
import java.io.IOException
import okhttp3.Call

class RecordRefundFragment : BaseRvFragment2<AcountTuiBean>() {
    override fun isRefresh(): Boolean {
        return true
    }

    override fun emptyViewInit(emptyView: View, emptyImage: ImageView?, emptyText: TextView?) {
        super.emptyViewInit(emptyView, emptyImage, emptyText)
        emptyImage?.setImageResource(R.mipmap.empty_record)
        emptyImage!!.let {

            // 70dp is converted to pixels with the system display metrics and applied to both
            // height and width. At density 2.0 this gives 140px. Assigning layoutParams back to
            // the view makes the new size take effect.
            it.layoutParams.apply {
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    70f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    70f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                it.layoutParams = this
            }
        }

        emptyText?.text = "暂无退款记录"
    }

    override fun creatAdaper(): BaseQuickAdapter<AcountTuiBean, BaseViewHolder> =
        object : BaseQuickAdapter<AcountTuiBean, BaseViewHolder>(R.layout.item_money_his) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: AcountTuiBean) {

                holder.getView<TextView>(R.id.tv_item_money_his_date).run {
                    // Row 0 always shows its header. Any later row hides its header when
                    // DateUtil.isOneMonth returns true for its own refundTime and the refundTime
                    // of data[position - 1]. Visibility is set in both cases because holders are
                    // reused.
                    if (holder.layoutPosition != 0 && DateUtil.isOneMonth(
                            DateUtil.getMS(item.refundTime),
                            DateUtil.getMS(data[holder.layoutPosition - 1].refundTime)
                        )
                    ) {
                        this@run.visibility = View.GONE
                        return@run
                    }
                    this@run.visibility = View.VISIBLE
                    // The header text is the refund time formatted as year and month, for example
                    // "2023年05月".
                    this@run.text = DateUtil.getString(DateUtil.getMS(item.refundTime), "yyyy年MM月")

                }
                holder.getView<TextView>(R.id.tv_item_money_his_status).run {
                    text = item.refundStatus
                }
                holder.getView<TextView>(R.id.tv_item_money_his_money).run {
                    text = "-${getStringLimitSize(item.refundMoney)}元"
                }
                holder.getView<TextView>(R.id.tv_item_money_his_time).run {
                    text = item.refundTime
                }
                holder.getView<TextView>(R.id.tv_item_money_his_channel).run {
                    // Only refunds where isSingle() returns 0 and the status contains "退款成功" get
                    // the "查看明细 >>" link. All other rows show their channel in grey.
                    val canLook = item.isSingle() == 0 && item.refundStatus.contains("退款成功")
                    if (canLook) {
                        text = "查看明细 >>"
                        setTextColor(n("#295FDD"))
                    } else {
                        this@run.text = item.channel
                        setTextColor(n("#A1A1A1"))
                    }

                    // The listener is attached to every row, but it does nothing unless canLook
                    // was true when the row was bound.
                    setClick {
                        if (canLook) {

                            // The detail activity is opened with refundId under "extra".
                            // RecordRefundDetailActivity reads this back as its request id.
                            x().startActivity(
                                Intent(
                                    x(),
                                    RecordRefundDetailActivity::class.java
                                ).putExtras(
                                    bundleOf("extra" to item.refundId)
                                )
                            )
                        }
                    }
                }

            }
        }


    override fun getList() {
        // The response wraps the data twice. The page's rows sit in result.data.rows, and rows may
        // be null.
        individualRefundRecord(mPage, object : KNetCallback<BaseBean<BaseBean<List<AcountTuiBean>>>>() {

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // A failed request passes null to loadList, the same value the success path passes
                // when rows is null.
                loadList(null)
            }

            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<AcountTuiBean>>>) {
                loadList(result.data.rows?.toMutableList())
            }

        })



    }
}
