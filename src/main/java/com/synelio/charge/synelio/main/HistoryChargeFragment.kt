/*
 * Shows the member's charge-bill history as a paged list, filtered by a month string and a plate
 * number. A header with a month picker, a car selector and a four-tile consumption summary sits
 * above the list. Picking a month, picking a car or posting the "401" bus event rewrites `month`
 * and `numberPlate`, and the month and car paths then call `setRefresh`. `getList` reads both
 * fields for each page. On page one with rows, it also requests the monthly summary, whose
 * callback fills `topAdapter`, so `initView` must create that adapter and the picker before the
 * user interacts.
 */
package com.synelio.charge.synelio.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.n
import com.mo.lib.bean.JustStringBean
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.setBold
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setSize
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.data.toCalendar
import com.mo.lib.utils.time.getDateFormat
import com.mo.lib.utils.view.getView
import com.mo.lib.view.recyclerview.KRecyclerView
import com.mo.lib.view.recyclerview.layoutG
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.history.BillActivity
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ChargeBillListBean
import com.synelio.charge.synelio.modle.beankt.ConsumptionBean1
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findBillByMemberId
import com.synelio.charge.synelio.modle.https.getConsumption
import com.libs.utils.dataUtil.date.DateUtil
import com.libs.utils.dataUtil.date.TimeUtils
import com.synelio.charge.synelio.modle.view.dialog.CarSelectOrderDialog
import com.xuexiang.xutil.data.DateUtils
import okhttp3.Call
import java.io.IOException
import java.util.Calendar

class HistoryChargeFragment : BaseRvFragment2<ChargeBillListBean>() {
    private var text_select_month: TextView? = null
    private var timePickerView: TimePickerView? = null
    /**
     * Selected month in "yyyy-MM" form. It starts at the current month and is sent with every bill
     * and summary request.
     */
    private var month = DateUtil.getString(DateUtil.getMS(), "yyyy-MM")
    /**
     * Plate filter, where an empty string means all cars. It is cleared whenever the month
     * changes, so each new month starts unfiltered.
     */
    private var numberPlate: String = ""
    private var liner_orders_car_member: TextView? = null
    private var krv_add_consumption: KRecyclerView? = null
    /**
     * Adapter for the four summary tiles. It stays null if `layoutG(4)` returns null, which is why
     * every use of it is null-safe.
     */
    private var topAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    /**
     * Builds the month picker once. Confirming a date rewrites `month`, resets the car label and
     * filter to all cars, then reloads through `setRefresh`.
     */
    private fun initPickerView() {
        val startDate = Calendar.getInstance()
        // Kotlin's index-set operator calls `Calendar.set(year, month, day)`. Months are
        // zero-based, so 0 is January, which gives a fixed lower bound for the picker.
        startDate[2018, 0] = 1
        // The upper bound is the current instant, so no future month can be chosen.
        val endDate = Calendar.getInstance()
        timePickerView = TimePickerBuilder(
            requireActivity()
        ) { date, v -> //选中事件回调
            month = DateUtil.getString(date, "yyyy-MM")
            text_select_month?.text = month
            numberPlate = ""

            liner_orders_car_member?.text = "所有车辆"

            setRefresh()
        }.e(false)
            .j("取消")// 取消按钮文字
            .i(n("#333333"))// 取消文字的颜色
            .A("确定") // 确认按钮文字
            .z(n("#0025C2")) // 确定文字的颜色
            .x(startDate, endDate) // 设置显示年月日范围
            .l(endDate) // 设置选中的时间
            .J(booleanArrayOf(true, true, false, false, false, false)).b()// 设置显示的内容（年月日时分秒），只显示年月
    }

    override fun creatAdaper(): BaseQuickAdapter<ChargeBillListBean, BaseViewHolder> {
        return object :
            BaseQuickAdapter<ChargeBillListBean, BaseViewHolder>(R.layout.item_charge_record) {


            /**
             * Binds one bill row: plate, tag icon, duration and energy, time span, gun, coupon
             * badge and net amount. It also opens the bill detail on tap.
             */
            override fun convert(holder: BaseViewHolder, rowsBean: ChargeBillListBean) {
                // Prefers `afterPlateNumber` and falls back to `plateNumber` only when the former
                // is empty.
                holder.getView<TextView>(R.id.tv_item_charge_record_car_num).setText(
                    if (isEmpty(
                            rowsBean.afterPlateNumber)
                    ) rowsBean.plateNumber else rowsBean.afterPlateNumber
                )

                // The tag image is shown only when `carPayType` is exactly 1.
                holder.getView<ImageView>(R.id.iv_item_charge_record_enterprice_tag)
                    .visibility = if (rowsBean.carPayType == 1) View.VISIBLE else View.GONE
                // Times are in milliseconds, so the duration is divided by 1000 to get seconds.
                // For example, a start of 0 and an end of 5,400,000 gives 5400 seconds for
                // `getDurationFromSecond`. Energy uses `getStringLimitSize` with a limit of 3.
                SpannableStringUtil().add(
                    TimeUtils.getDurationFromSecond(((rowsBean.endTime - rowsBean.startTime) / 1000).toInt())
                ).add(" | ").add(getStringLimitSize(rowsBean.elecSum3, 3) + "度")
                    .inToView(holder.getView<TextView>(R.id.iv_item_charge_record_time_and_mony))

                SpannableStringUtil().add(
                    DateUtil.getString(
                        rowsBean.startTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                ).add(" 至 ")
                    .add(DateUtil.getString(rowsBean.endTime, "yyyy-MM-dd HH:mm:ss"))
                    .inToView(holder.getView<TextView>(R.id.iv_item_charge_record_starting_and_ending_time))

                holder.getView<TextView>(R.id.tv_item_charge_record_gun)
                    .setText(rowsBean.province + rowsBean.name + rowsBean.gunCode + "号枪")

                // The coupon badge is shown only when `isGetCoupon` is 1.
                holder.getView<TextView>(R.id.iv_item_charge_record_choujiang).visibility =
                    if (rowsBean.isGetCoupon == 1) View.VISIBLE else View.GONE

                // The net amount is the electricity, parking and service prices minus the saving.
                // For example, 10 + 2 + 3 − 1 gives 14, drawn at size 18 after a size-15 currency
                // sign.
                SpannableStringUtil().add("\u00a5") {
                    setSize(15)
                }.add(getStringLimitSize(rowsBean.elecPrice + rowsBean.parkPrice + rowsBean.servicePrice - rowsBean.saveMoney)) {
                    setSize(18)
                }.inToView(holder.getView(R.id.iv_item_charge_record_money))
                // The detail screen receives the bill code, `carPayType` turned into a string, and
                // a fixed "cometype" of "1". All three are passed as String extras.
                holder.itemView.setClick {
                    var intent = Intent(mActivity, BillActivity::class.java)
                    intent.putExtra("billdCode", rowsBean.code)
                    intent.putExtra("type", "" + rowsBean.carPayType)
                    intent.putExtra("cometype", "1")
                    startActivity(intent)
                }
            }

        }
    }

    /**
     * Replaces the inherited empty-state image and text after the base setup has run.
     */
    override fun emptyViewInit(emptyView: View, emptyImage: ImageView?, emptyText: TextView?) {
        super.emptyViewInit(emptyView, emptyImage, emptyText)
        emptyImage?.setImageResource(R.mipmap.empty_order)
        emptyText?.text = "暂无任何订单内容"
    }

    /**
     * Requests page `mPage` for the current `month` and `numberPlate`. Both failures and empty
     * unfiltered results end in `loadList(null)`.
     */
    override fun getList() {

        findBillByMemberId(mPage, month, numberPlate, object :
            KNetCallback<BaseBean<BaseBean<List<ChargeBillListBean>>>>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }

            override fun onSuccess(
                call: Call,
                result: BaseBean<BaseBean<List<ChargeBillListBean>>>
            ) {
                // Only page one drives the summary header and the empty-result fallback. Later
                // pages just append.
                if (mPage == 1) {
                    if (result.data.rows.isEmpty()) {
                        krv_add_consumption?.visibility = View.GONE
                        // An empty page-one result with a plate selected is not shown as empty.
                        // Instead, the filter is dropped and the list reloads for all cars, so the
                        // user sees the month's bills for every vehicle.
                        var flag = numberPlate.length == 0
                        if (flag) {
                            loadList(null)
                        } else {
                            // No bills for the selected car: fall back to all cars and reload
                            liner_orders_car_member?.text = "所有车辆"
                            numberPlate = ""
                            setRefresh()
                        }
                    } else {
                        // The summary request is started but not awaited. `loadList` below runs at
                        // once, so the list and the header update independently, and a summary
                        // error only hides the header.
                        getConsumption(
                            month,
                            numberPlate,
                            object : KNetCallback<BaseBean<ConsumptionBean1>>() {
                                override fun onError(call: Call, e: IOException) {
                                    super.onError(call, e)
                                    krv_add_consumption?.visibility = View.GONE

                                }

                                override fun onSuccess(
                                    call: Call,
                                    result: BaseBean<ConsumptionBean1>
                                ) {
                                    // The tiles are shown only when `chargeCount` parses to a
                                    // value above zero. For example, "0" hides the header even
                                    // though bills exist.
                                    if (java.lang.Double.parseDouble(result.data.chargeCount) > 0.0) {
                                        // The order here (carbon, energy, amount, fuel) must match
                                        // positions 0–3 in the tile adapter's `convert`, because
                                        // the labels are chosen by position, not by value.
                                        var list = ArrayList<String>()
                                        list.add(getStringLimitSize(result.data.carbonEmission))
                                        list.add(getStringLimitSize(result.data.billCharge3, 3))
                                        list.add(getStringLimitSize(result.data.billAmount))
                                        list.add(getStringLimitSize(result.data.fuelSaving))
                                        topAdapter?.setList(
                                            list
                                        )
                                        krv_add_consumption?.visibility = View.VISIBLE
                                    } else krv_add_consumption?.visibility = View.GONE
                                }

                                // A zero-status reply is ignored, so the header keeps whatever
                                // visibility it already had.
                                override fun onStatusZero(zeroMsg: String) {
                                }
                            })


                        loadList(result.data.rows.toMutableList())
                    }
                } else {
                    loadList(result.data.rows.toMutableList())
                }
            }
        })
    }

    override fun isVpParent(): Boolean {
        return true
    }


    override fun isRefresh(): Boolean {
        return true
    }

    /**
     * Inflates the header into `llBaseListTop`, wires the month and car selectors, builds the
     * summary grid and subscribes to the bus event.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        var view = requireActivity().getView(R.layout.history_select_calendar, viewBinding.llBaseListTop)
        var liner_month_calendar = view.findViewById<LinearLayout>(R.id.liner_month_calendar)
        text_select_month = view.findViewById<TextView>(R.id.text_select_month)
        text_select_month?.text = month
        initPickerView()
        // Before the picker is used, the stored month string is turned back into a Calendar with
        // the same "yyyy-MM" pattern that was used to write it.
        liner_month_calendar.setClick {
            timePickerView?.I(
                DateUtils.h0(
                    month,
                    getDateFormat("yyyy-MM").get()
                ).toCalendar()
            )
            timePickerView?.x()
        }
        val liner_orders_car_select = view.findViewById<LinearLayout>(R.id.liner_orders_car_select)
        liner_orders_car_member = view.findViewById<TextView>(R.id.liner_orders_car_member)
        // The dialog receives the current month. An empty result shows "所有车辆" and clears the
        // filter, and any result triggers a reload.
        liner_orders_car_select.setClick {
            CarSelectOrderDialog(month) {
                liner_orders_car_member?.text = if (isEmpty(it)) "所有车辆" else it
                numberPlate = it
                setRefresh()
            }
        }

        krv_add_consumption = view.findViewById<KRecyclerView>(R.id.krv_add_consumption)
        // The summary stays hidden until a page-one summary reply reports a positive charge count.
        krv_add_consumption?.visibility = View.GONE
        krv_add_consumption?.let {
            it.layoutG(4)?.let {
                topAdapter = object :
                    BaseQuickAdapter<String, BaseViewHolder>(R.layout.add_consumption_item) {

                    override fun convert(holder: BaseViewHolder, item: String) {
                        var iv_add_consumption = holder.getView<ImageView>(R.id.iv_add_consumption)
                        var tv_add_consumption = holder.getView<TextView>(R.id.tv_add_consumption)
                        // The divider is hidden after position 3, the last of the four tiles, so
                        // the final tile has no trailing line.
                        holder.getView<View>(R.id.v_add_consumption_line).visibility =
                            if (holder.layoutPosition == 3) View.GONE else View.VISIBLE
                        // Each position gets its own icon and caption, with the value in bold at
                        // size 11 over a size-8 caption.
                        when (holder.layoutPosition) {
                            0 -> {
                                iv_add_consumption.setImageResource(
                                    R.mipmap.statistics_01
                                )
                                SpannableStringUtil().add(item) {
                                    setSize(11)
                                    setBold()
                                }.add("\n碳减排量(kg)") {
                                    setSize(8)
                                }.inToView(tv_add_consumption)
                            }
                            1 -> {
                                iv_add_consumption.setImageResource(
                                    R.mipmap.statistics_03
                                )
                                SpannableStringUtil().add(item) {
                                    setSize(11)
                                    setBold()
                                }.add("\n累计充电(度)") {
                                    setSize(8)
                                }.inToView(tv_add_consumption)
                            }
                            2 -> {
                                iv_add_consumption.setImageResource(
                                    R.mipmap.statistics_02
                                )
                                SpannableStringUtil().add(item) {
                                    setSize(11)
                                    setBold()
                                }.add("\n累计消费(元)") {
                                    setSize(8)
                                }.inToView(tv_add_consumption)
                            }
                            3 -> {
                                iv_add_consumption.setImageResource(
                                    R.mipmap.statistics_04
                                )
                                SpannableStringUtil().add(item) {
                                    setSize(11)
                                    setBold()
                                }.add("\n节省油费(元)") {
                                    setSize(8)
                                }.inToView(tv_add_consumption)
                            }
                        }
                    }


                }
                it.adapter = topAdapter
            }
        }
        // The header is added to the layout only after all its children are wired.
        viewBinding.llBaseListTop.addView(view)
        viewBinding.ptrlBaseList.setBackgroundColor(n("#F6F6F6"))

        // On the "401" event, the car filter and label reset to all cars, and the month, label and
        // picker go back to the current month. The payload is cast to `JustStringBean`.
        LiveEventBus.get("401").observe(
            this
        ) { x ->
            var bean = x as JustStringBean
            numberPlate = ""
            liner_orders_car_member?.text = "所有车辆"

            month = DateUtil.getString(DateUtil.getMS(), "yyyy-MM")
            text_select_month?.text = month
            timePickerView?.I(Calendar.getInstance())


        }
    }
}
