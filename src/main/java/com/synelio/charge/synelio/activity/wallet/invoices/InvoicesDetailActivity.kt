/*
 * Shows one invoice's details: a bound header layout at the top of a paged list, followed by the
 * charging orders billed on that invoice. The base list activity drives loading, calling getList
 * with mPage and taking each page through loadList, with creatAdaper binding each row. The header
 * and every row read the same bean, and its mem_type picks which field set of
 * OrderListForInvoiceBean is used. The header binding must be created in initView before getList
 * writes the record count into it.
 */
package com.synelio.charge.synelio.activity.wallet.invoices

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.k
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setColor
import com.mo.lib.utils.view.getView
import com.mo.lib.utils.view.setUnderline
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityFapiaoDetailBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.InvoiceHisListBean
import com.synelio.charge.synelio.modle.beankt.OrderListForInvoiceBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.selectBillByInvoiceCode
import com.synelio.charge.synelio.modle.utils.addTitleView
import com.libs.utils.dataUtil.date.DateUtil
import com.libs.utils.dataUtil.date.TimeUtils
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import okhttp3.Call
import java.io.IOException

class InvoicesDetailActivity : BaseRvActivity<OrderListForInvoiceBean>() {

    /**
     * Each read sets the status bar dark again and builds a new KTitleView2 rather than reusing
     * one.
     */
    val titleView: View?
        get() {
            setStatusBarDark()
            return KTitleView2(this).setMidleText("开票详情")
        }
    /**
     * Stays null until initView binds the header, so later uses go through safe calls.
     */
    var vbTop: ActivityFapiaoDetailBinding? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBarDark()
        viewBinding.addTitleView("开票详情")
        // The non-null assertion throws if binding the inflated header layout returns null.
        vbTop = DataBindingUtil.bind<ActivityFapiaoDetailBinding>(getView(R.layout.activity_fapiao_detail))!!
        vbTop?.bean = bean
        vbTop?.tvFapaioLinkDetail?.setUnderline("查看发票")
        vbTop?.llFapiaoLink?.setClick {
            // A null bean or invoice_url at click time throws here, not when the view is set up.
            x(Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(bean!!.invoice_url)))
        }
        // Puts the header into the list's top container, so it sits above the rows.
        viewBinding.llBaseListTop.addView(vbTop!!.root)
    }

    override fun creatAdaper(): BaseQuickAdapter<OrderListForInvoiceBean, BaseViewHolder> {
        return object : BaseQuickAdapter<OrderListForInvoiceBean, BaseViewHolder>(R.layout.item_invoice_detail_orders) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: OrderListForInvoiceBean) {
                // When mem_type is "1", rows use province, name, gunCode, invoiceMoney, startTime,
                // endTime, elecSum3 and code; any other value uses address, code, sumPrice,
                // start_time, end_time, elect_quantity and order_id.
                holder.getView<TextView>(R.id.tv_item_invoice_detail_orders_point)
                        .text = (if (this@InvoicesDetailActivity.bean!!.mem_type == "1") (item.province + item.name + item.gunCode) else (item.address + item.code)) + "号枪"
                (holder.getView<View>(R.id.tv_item_invoice_detail_orders_money) as TextView)
                        .text = (if ((if (this@InvoicesDetailActivity.bean!!.mem_type == "1") item.invoiceMoney else item.sumPrice) < 0)
                    "¥0.00"
                else
                    "¥" + (if (this@InvoicesDetailActivity.bean!!.mem_type == "1") item.invoiceMoney else item.sumPrice).getStringLimitSize())
                // The time difference is treated as milliseconds and rounded up to whole seconds,
                // so 1500 ms becomes 2 seconds.
                holder.getView<TextView>(R.id.tv_item_invoice_detail_orders_time)
                        .text = TimeUtils.getDurationFromSecond((Math.ceil(((if (this@InvoicesDetailActivity.bean!!.mem_type == "1") item.endTime - item.startTime else item.end_time - item.start_time).toDouble() / 1000.0)).toInt()))
                // Energy is formatted with the limit set to 3, unlike the money column, which uses
                // the default.
                holder.getView<TextView>(R.id.tv_item_invoice_detail_orders_electricity)
                        .text = ("" + (if (this@InvoicesDetailActivity.bean!!.mem_type == "1") item.elecSum3 else item.elect_quantity).getStringLimitSize(3) + "度")
                holder.getView<TextView>(R.id.tv_item_invoice_detail_orders_start_time)
                        .text = DateUtil.getString(if (this@InvoicesDetailActivity.bean!!.mem_type == "1") item.startTime else item.start_time, "yyyy-MM-dd HH:mm:ss")
                holder.getView<TextView>(R.id.tv_item_invoice_detail_orders_end_time)
                        .text = DateUtil.getString(if (this@InvoicesDetailActivity.bean!!.mem_type == "1") item.endTime else item.end_time, "yyyy-MM-dd HH:mm:ss")
                holder.getView<TextView>(R.id.tv_item_invoice_detail_orders_dingcode)
                        .text = "订单编号 : " + if (this@InvoicesDetailActivity.bean!!.mem_type == "1") item.code else item.order_id
            }

        }
    }

    /**
     * Returning true here and in isRefresh asks the base class to load on open and to allow
     * refresh.
     */
    override fun isAutoRefresh(): Boolean {
        return true
    }

    override fun isRefresh(): Boolean {
        return true
    }

    /**
     * The page number comes from the base class, and the invoice's mem_type and code select its
     * orders.
     */
    override fun getList() {
        selectBillByInvoiceCode(mPage, bean!!.mem_type, bean!!.code, object : KNetCallback<BaseBean<BaseBean<List<OrderListForInvoiceBean>>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<OrderListForInvoiceBean>>>) {
                // Rewritten on every page load with the total from the response, not the size of
                // this page.
                vbTop?.tvFapaioCountDetail?.let {
                    SpannableStringUtil()
                            .add("发票含") { setColor("#333333".n()) }
                            .add(result.data.total.toString()) { setColor("#EF6627".n()) }
                            .add("个充电记录") { setColor("#333333".n()) }.inToView(it)
                }
                // A null rows value is passed through as null, the same as the error path.
                loadList(result.data.rows?.toMutableList())
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // Passing null lets the base list end its loading state with no new rows.
                loadList(null)
            }
        })
    }

    val bean: InvoiceHisListBean? by k("extra")
}
