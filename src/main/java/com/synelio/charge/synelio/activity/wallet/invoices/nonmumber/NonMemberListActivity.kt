/*
 * Shows the non-member orders already stored in the user info from SpfModle as a read-only invoice
 * list. getList waits 500 ms, then reads the stored list and derives the count, the total payMoney
 * and the comma-joined order ids. It writes the count and total into the header and hands the rows
 * to the adapter. The header also shows the min and max fees from getInvoiceThreshold. The bottom
 * bar's two buttons and the back-press dialog all post an EventBussOrederSelect on
 * "invoice_select_order". order and money stay null and 0.0 until a non-null list has been loaded.
 */
package com.synelio.charge.synelio.activity.wallet.invoices.nonmumber

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.n
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.KLog
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.finishActivity
import com.mo.lib.utils.startActivity
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.bean.EventBussOrederSelect
import com.synelio.charge.synelio.modle.bean.NoMemberBean2
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.LimitPriceBean2
import com.synelio.charge.synelio.modle.function.SpfModle
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.getInvoiceThreshold
import com.libs.utils.dataUtil.SpannableStringUtil
import com.synelio.charge.synelio.modle.utils.addTitleView
import com.libs.utils.dataUtil.date.DateUtil
import com.libs.utils.dataUtil.date.TimeUtils
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import okhttp3.Call

class NonMemberListActivity : BaseRvActivity<NoMemberBean2>() {
    private var tv_title_record: TextView? = null
    private var num = 0
    private var money = 0.0
    private var order: String? = null
    /**
     * Fills the order field as a side effect: each id is followed by a comma. For example, orders
     * A (10.5) and B (4.5) give order "A,B," and a return of 15.0. An empty list gives "" and 0.0.
     * The local money hides the field of the same name.
     */
    private fun getMoney(list2: List<NoMemberBean2>): Double {
        val all = StringBuffer()
        var money = 0.0
        for (i in 0 until list2.size) {
            val aData = list2[i]
            all.append(aData.orderId + ",")
            money += aData.payMoney
        }
        order = all.toString()
        return money
    }

    override fun creatAdaper(): BaseQuickAdapter<NoMemberBean2, BaseViewHolder> {
        return object : BaseQuickAdapter<NoMemberBean2, BaseViewHolder>(R.layout.item_invoice_order_select_un_member) {
            override fun convert(holder: BaseViewHolder, item: NoMemberBean2) {
                // Rows here only display orders, so the selection icon is always hidden.
                holder.getView<ImageView>(R.id.iv_item_invoice_order_select_un_member_ischeck).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_item_invoice_order_select_un_member_point).text = item.name + item.gunId + "号枪"
                holder.getView<TextView>(R.id.tv_item_invoice_order_select_un_member_code).text = "订单编号：${item.orderId}"
                holder.getView<TextView>(R.id.tv_item_invoice_order_select_un_member_electricity).text = getStringLimitSize(item.electQuantity) + "度"
                holder.getView<TextView>(R.id.tv_item_invoice_order_select_un_member_start_time).text = item.startTime
                holder.getView<TextView>(R.id.tv_item_invoice_order_select_un_member_end_time).text = item.endTime
                holder.getView<TextView>(R.id.tv_item_invoice_order_select_un_member_money).text = "¥" + item.payMoney
                // Both times are parsed with the same pattern, and the millisecond difference is
                // divided down to whole seconds. For example, 10:00:00 to 10:30:00 gives 1800000
                // ms, which is 1800 seconds. A result past Int range would wrap on toInt.
                holder.getView<TextView>(R.id.tv_item_invoice_order_select_un_member_time).text =
                        TimeUtils.getDurationFromSecond(((DateUtil.getMS(item.endTime, "yyyy-MM-dd HH:mm:ss") -
                                DateUtil.getMS(item.startTime, "yyyy-MM-dd HH:mm:ss")) / 1000).toInt())

            }
        }
    }

    override fun getList() {
        // Runs 500 ms later on a Handler bound to the current thread's Looper. The Handler is not
        // tied to the activity, so the block can still run after the activity has finished.
        Handler().postDelayed({
            KLog.i("非会员开发票集合===========" + SpfModle.getUserInf().unMumberInvoiceListBean)
            val list2 = SpfModle.getUserInf().unMumberInvoiceListBean
            // A null list returns before anything is loaded, so the count, total and order ids
            // keep their earlier values.
            if (list2 == null) {
                KLog.i("非会员开发票集合集合空了=============")
                return@postDelayed
            }
            num = list2.size
            money = getMoney(list2)
            getTitleString(num, getStringLimitSize(money))
            loadList(list2)
        }, 500)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBarDark()
        viewBinding.addTitleView("充电发票")
        // The title_num view inside this header is kept in tv_title_record so that getTitleString
        // can write to it later.
        val view = getView(R.layout.add_invoice)
        val title_limit = view.findViewById<TextView>(R.id.title_limit)
        tv_title_record = view.findViewById(R.id.title_num)
        viewBinding.llBaseListTop.addView(view)
        val view2 = getView(R.layout.add_invoice_bottom, viewBinding.llBaseListBottom)
        val iv_add_invoice_bottom_add = view2.findViewById<ImageView>(R.id.iv_add_invoice_bottom_add)
        iv_add_invoice_bottom_add.setOnClickListener {
            // Clicks are turned off at once, so a second tap cannot post the selection twice
            // before the next screen opens.
            iv_add_invoice_bottom_add.isClickable = false
            val bus = EventBussOrederSelect()
            bus.setOrderCodes(order)
            bus.setInvoiceMoney(money)
            // Posts the current ids and total, which are still null and 0.0 if getList has not
            // loaded a list yet.
            LiveEventBus.get("invoice_select_order").post(bus)
            startActivity(NonMenberInvoiceInputActivity::class.java, true)
        }
        val iv_add_invoice_bottom_ok = view2.findViewById<ImageView>(R.id.iv_add_invoice_bottom_ok)
        // Does the same as the add button, but finishes this screen instead of opening the input
        // screen.
        iv_add_invoice_bottom_ok.setOnClickListener {
            iv_add_invoice_bottom_ok.isEnabled = false
            val bus = EventBussOrederSelect()
            bus.orderCodes = order
            bus.invoiceMoney = money
            LiveEventBus.get("invoice_select_order").post(bus)
            finishActivity()
        }

        // The bottom bar is attached to the layout one second after initView.
        viewBinding.llBaseListBottom.postDelayed({ viewBinding.llBaseListBottom.addView(view2) }, 1000)

        // Only onSuccess is overridden, so a failed request leaves title_limit with its layout
        // text. The success path reads result.data without a null check.
        getInvoiceThreshold(object : KNetCallback<BaseBean<LimitPriceBean2>>() {
            override fun onSuccess(call: Call, result: BaseBean<LimitPriceBean2>) {
                title_limit.text = "单次开票金额限制" + result.data.minFee + "元～" + result.data.maxFee + "元"
            }

        })
    }

    /**
     * The default back action runs only inside the confirm button's handler, so choosing cancel
     * keeps this screen open.
     */
    override fun onBackPressed() {
        BaseIosDialog()
                .setMsg("确认清空所有发票信息?").setRightTextView("确定") {
                    // Clears the saved non-member invoice flag first, then posts an empty id
                    // string with a total of 0.0.
                    SpfModle.getInstance().build().setUnMemberInvoice(false).save()
                    val bus = EventBussOrederSelect()
                    bus.orderCodes = ""
                    bus.invoiceMoney = 0.0
                    LiveEventBus.get("invoice_select_order").post(bus)
                    super.onBackPressed()
                }
                .setLeftTextView("取消")
                .show()

    }

    /**
     * Builds a span with the count in colour #FFA801 followed by the record and total text. For
     * example, num 3 and limit "15" give a coloured "3" followed by the text containing 15.
     */
    private fun getTitleString(num: Int, limit: String?) {
        SpannableStringUtil.getBuilder("").addString("" + num)
                .setTextColor(n("#FFA801"))
                .addString("条记录共" + limit + "元")
                .addToTextView(tv_title_record)
    }

    override fun isAutoRefresh(): Boolean {
        return true
    }

}
