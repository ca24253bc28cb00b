/*
 * Lets the user pick charging orders to invoice from a paged list, keeping a running total that
 * must stay within server-supplied minimum and maximum amounts. The base list activity calls
 * getList for each page and feeds rows through loadList into the adapter. Each row's click, the
 * bottom select-all toggle and the next button all read and rewrite the same shared state:
 * selectMap, allMoney and isAllSelect. setBottomTotle redraws the summary after each change. On
 * confirm, the selected codes and total are posted on the "invoice_select_order" bus channel and
 * the activity closes.
 */
package com.synelio.charge.synelio.activity.wallet.invoices

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.n
import com.dylanc.longan.startActivity
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.utils.setClick
import com.mo.lib.utils.finishActivity
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.bean.EventBussOrederSelect
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.InvoiceBean
import com.synelio.charge.synelio.modle.beankt.LimitPriceBean2
import com.synelio.charge.synelio.modle.beankt.OrderListForInvoiceBean
import com.synelio.charge.synelio.modle.function.setSelectType
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findByMemberIdAndPage
import com.synelio.charge.synelio.modle.https.findInvoiceTitleById
import com.synelio.charge.synelio.modle.https.getInvoiceThreshold
import com.libs.utils.dataUtil.SpannableStringUtil
import com.synelio.charge.synelio.modle.utils.addTitleView
import com.libs.utils.dataUtil.date.DateUtil
import com.synelio.charge.synelio.modle.utils.setStatusBarDark

import java.io.IOException

import okhttp3.Call

/**
 * The bottom bar views are created in initData, so the `!!` uses of iv_select_order_bottom_tag in
 * click handlers and loadList depend on initData having run first.
 */
class SelectOrderActivity : BaseRvActivity<OrderListForInvoiceBean>() {
    private var tv_select_order_bottom_title: TextView? = null
    private var ll_select_order_bottom_all: LinearLayout? = null
    var iv_select_order_bottom_tag: ImageView ?= null
    private var tv_select_order_bottom_next: TextView? = null

    /**
     * Filled in only when the getLimitPrice response arrives; until then both bounds are 0.0.
     */
    private var maxFee: Double = 0.0
    private var minFee: Double = 0.0
    /**
     * Set to true only when the fetched title record has status "1"; any other status leaves it
     * false.
     */
    private var isHaveTaiTou: Boolean = false

    /**
     * Row clicks also set this to 0 once every loaded order with a positive amount is selected.
     * loadList resets it to 2 whenever a later page arrives.
     */
    var isAllSelect = 2 // 0代表是全选，1代表是全不选，2代表普通
    /**
     * Keys are order codes and only true is ever stored. Deselecting removes the key, so the map's
     * size is the number of selected orders and a null lookup means not selected.
     */
    val selectMap: MutableMap<String, Boolean> = HashMap()

    /**
     * Running sum of invoiceMoney over the orders in selectMap, changed step by step. Every edit
     * to selectMap must adjust it to match.
     */
    var allMoney = 0.0

    /**
     * Asynchronous check whose result only updates isHaveTaiTou. A zero-status reply leaves the
     * flag unchanged.
     */
    private fun checkMorenTaiTou() {
        findInvoiceTitleById(object : KNetCallback<BaseBean<InvoiceBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<InvoiceBean>) {
                isHaveTaiTou = result.data.status == "1"
            }

            override fun onStatusZero(zeroMsg: String) {
            }
        })
    }

    override fun creatAdaper(): BaseQuickAdapter<OrderListForInvoiceBean, BaseViewHolder> {
        return object : BaseQuickAdapter<OrderListForInvoiceBean, BaseViewHolder>(R.layout.item_invoice_order_select) {
            override fun convert(holder: BaseViewHolder, item: OrderListForInvoiceBean) {
                val tv_item_invoices_order_select_month = holder.getView<TextView>(R.id.tv_item_invoices_order_select_month)
                // A month header is shown on the first row, and on any row whose "MM" month
                // differs from the previous row. For example, rows dated 03-28 then 04-02 show
                // "04月" above the second row.
                if (holder.layoutPosition == 0) {
                    tv_item_invoices_order_select_month.visibility = View.VISIBLE
                } else {
                    if (holder.layoutPosition != 0 && (DateUtil.getString(item.createTime,"MM")!= DateUtil.getString(data[holder.layoutPosition - 1].createTime,"MM"))) {
                        tv_item_invoices_order_select_month.visibility = View.VISIBLE
                    } else {
                        tv_item_invoices_order_select_month.visibility = View.GONE
                    }
                }
                tv_item_invoices_order_select_month.text = DateUtil.getString(item.createTime,"MM") + "月"
                val ll_item_invoices_order_select_order = holder.getView<LinearLayout>(R.id.ll_item_invoices_order_select_order)
                // The background is taken from selectMap on every bind, so recycled views and
                // notifyDataSetChanged always show the current selection.
                ll_item_invoices_order_select_order.setBackgroundResource(if (selectMap.get(item.code) != null && selectMap.get(item.code)== true) R.drawable.select_chang_yes_2 else R.drawable.select_chang_no_2)
                holder.getView<TextView>(R.id.tv_item_invoices_order_select_buildname).text = item.name
                holder.getView<TextView>(R.id.tv_item_invoices_order_select_elecsum).text = "充电电量 ${item.elecSum3.getStringLimitSize(3)} 度"
                holder.getView<TextView>(R.id.tv_item_invoices_order_select_time).text = "${DateUtil.getString(item.startTime,"yyyy-MM-dd HH:mm:ss")}至${DateUtil.getString(item.endTime,"yyyy-MM-dd HH:mm:ss")}"
                holder.getView<TextView>(R.id.tv_item_invoices_order_select_price).text = "${item.invoiceMoney.getStringLimitSize()}元"
                with(holder.itemView) {
                    setClick {
                        // Orders with no invoice amount ignore clicks and can never be selected.
                        if (item.invoiceMoney > 0.0) {
                            if (selectMap.get(item.code) == null) {

                                // A new selection is refused when the total already exceeds
                                // maxFee, or when adding it would exceed maxFee while something is
                                // already selected. With maxFee 500, allMoney 450 and an 80 order,
                                // 530 > 500 is refused. A single order above maxFee is still
                                // accepted when nothing is selected; the next button then blocks
                                // it.
                                if (allMoney > maxFee) {
                                    showToast("超出$maxFee 元，不能再选")
                                    return@setClick
                                } else {
                                    if (allMoney + item.invoiceMoney > maxFee && selectMap.size != 0) {
                                        showToast("超出$maxFee 元，不能再选")
                                        return@setClick
                                    } else {
                                        selectMap[item.code!!] = true
                                        allMoney += item.invoiceMoney
                                        ll_item_invoices_order_select_order.setBackgroundResource(R.drawable.select_chang_yes_2)
                                    }
                                }
                            } else {
                                selectMap.remove(item.code)
                                allMoney -= item.invoiceMoney
                                ll_item_invoices_order_select_order.setBackgroundResource(R.drawable.select_chang_no_2)
                            }
                            // Any toggle first drops to the normal state. It switches back to
                            // all-selected only if the selected count equals the number of loaded
                            // orders with a positive amount.
                            isAllSelect = 2
                            iv_select_order_bottom_tag!!.setSelectType(false)
                            if (selectMap.size == data.filter { it.invoiceMoney > 0.0}.size) {
                                isAllSelect = 0
                                iv_select_order_bottom_tag!!.setSelectType(true)
                            }
                            setBottomTotle(selectMap.size, allMoney )
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //免状态栏黑色 + 标题栏
        setStatusBarDark()
        viewBinding.addTitleView("充电发票") {
            it.setRightText("开票历史"){
                startActivity<InvoicesHistoryListActivity>()
            }
        }
    }

    override fun initData() {
        super.initData()

        checkMorenTaiTou()

        getLimitPrice()

        val bottom = getView(R.layout.activity_select_order_bottom, viewBinding.llBaseListBottom)
        tv_select_order_bottom_title = bottom.findViewById(R.id.tv_select_order_bottom_title)
        ll_select_order_bottom_all = bottom.findViewById(R.id.ll_select_order_bottom_all)
        iv_select_order_bottom_tag = bottom.findViewById(R.id.iv_select_order_bottom_tag)
        // When already all-selected, this clears everything. Otherwise it tries to select every
        // loaded order that has a positive amount.
        ll_select_order_bottom_all?.setOnClickListener {
            if (isAllSelect == 0) {
                isAllSelect = 1
                selectMap.clear()
                allMoney = 0.0
                adapter!!.notifyDataSetChanged()
            } else {
                // Zero-amount orders add nothing to this sum. So with maxFee 500 and loaded
                // amounts 200, 250 and 100, the total of 550 blocks select-all.
                if (adapter!!.data.sumByDouble { it.invoiceMoney } > maxFee) {
                    showToast("开票金额超过${maxFee}元，不能全选")
                    return@setOnClickListener
                }
                // If every loaded order is zero-amount, nothing can be selected, so the state
                // becomes 1 rather than 0.
                isAllSelect = if (adapter!!.data.size == adapter!!.data.filter { it.invoiceMoney == 0.0 }.size) 1 else 0
                // The total is rebuilt from scratch while keys are overwritten. Orders that were
                // already selected are therefore counted once, not twice.
                allMoney = 0.0
                for (bean in adapter!!.data.filter { it.invoiceMoney > 0.0 }) {
                    selectMap[bean.code!!] = true
                    allMoney += bean.invoiceMoney
                }
                adapter?.notifyDataSetChanged()
            }
            setBottomTotle(selectMap.size, allMoney )
            iv_select_order_bottom_tag!!.setSelectType(isAllSelect == 0)
        }
        tv_select_order_bottom_next = bottom.findViewById(R.id.tv_select_order_bottom_next)
        tv_select_order_bottom_next?.setOnClickListener {
            // Both bounds are inclusive, so a total exactly equal to minFee or maxFee passes.
            if (allMoney < minFee) {
                showToast("开票金额不能小于${minFee}元")
            } else if (allMoney > maxFee) {
                showToast("开票金额不能大于${maxFee}元")
            } else {
                LiveEventBus.get("invoice_select_order").post(EventBussOrederSelect().apply {
                    // Codes are joined with a trailing comma, such as "A1,B2,". Their order
                    // follows HashMap iteration, not the list order.
                    var codes = ""
                    for (code in selectMap.keys) {
                        codes = codes + code + ","
                    }
                    orderCodes = codes
                    invoiceMoney = allMoney

                })
                finishActivity()
            }
        }
        FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
        }
        viewBinding.llBaseListBottom.addView(bottom)
    }

    /**
     * Composes the summary from the selected count, the total and the current limits. It runs
     * after every selection change and again when the limits arrive, so the range shown stays
     * current.
     */
    fun setBottomTotle(selectsize: Int, alltotle: Double) {
        SpannableStringUtil.getBuilder("")
            .addString("$selectsize" + "个订单  共")
            .addString(alltotle.getStringLimitSize())
            .setTextColor(n("#0025c2"))
            .addString("元（发票金额限制")
            .setTextColor(n("#666666"))
            .addString(minFee.getStringLimitSize())
            .setTextColor(n("#666666"))
            .addString("~${maxFee.getStringLimitSize()}")
            .setTextColor(n("#666666"))
            .addString("元）")
            .setTextColor(n("#666666"))
            .addToTextView(tv_select_order_bottom_title)
    }

    /**
     * Later pages bring in new unselected orders, so a previous all-selected state no longer
     * holds. The state and icon are reset; page 1 leaves them as they are.
     */
    override fun loadList(list: MutableList<OrderListForInvoiceBean>?) {
        super.loadList(list)
        if (mPage != 1) {
            isAllSelect = 2
            iv_select_order_bottom_tag!!.setSelectType(isAllSelect == 0)
        }
    }

    override fun isRefresh(): Boolean = true

    override fun isAutoRefresh(): Boolean = true

    /**
     * Requests page mPage and hands the nested rows to loadList. On an IO error it passes null, so
     * the base class still finishes that load.
     */
    override fun getList() {
        findByMemberIdAndPage(mPage, object : KNetCallback<BaseBean<BaseBean<List<OrderListForInvoiceBean>>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<OrderListForInvoiceBean>>>) {
                loadList(result.data.rows?.toMutableList())
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }
        })
    }

    /**
     * Stores both thresholds and redraws the summary so the range shown replaces the initial 0.0
     * values.
     */
    fun getLimitPrice(){
        getInvoiceThreshold(object : KNetCallback<BaseBean<LimitPriceBean2>>() {
            override fun onSuccess(call: Call, result: BaseBean<LimitPriceBean2>) {
                minFee = result.data.minFee
                maxFee = result.data.maxFee
                setBottomTotle(selectMap.size, allMoney)
            }
        })
    }
}
