/*
 * Shows a paged list of past charger reservations, filtered by a month and an optional vehicle
 * plate. The month picker and the vehicle dialog in the list header both write the shared month
 * and numberPlate fields, update their labels and call setRefresh. getList reads those two fields
 * and mPage on every request and passes the rows, or null, to loadList. Each row shows status,
 * times, amount and gun, with a re-book button and a tap that opens the detail screen. A bus event
 * resets both filters to the current month and all vehicles.
 */
package com.synelio.charge.synelio.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.ActivityKt
import com.dylanc.longan.ResouresKt
import com.mo.lib.bean.JustStringBean
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setSize
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.data.toCalendar
import com.mo.lib.utils.time.getDateFormat
import com.mo.lib.utils.view.getView
import com.mo.lib.view.recyclerview.KRecyclerView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.reservation.RevervationDetialActivity
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ReservationListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.addReservation2
import com.synelio.charge.synelio.modle.https.getReservationList
import com.libs.utils.dataUtil.date.DateUtil
import com.synelio.charge.synelio.modle.view.dialog.CarSelectOrderDialog
import com.xuexiang.xutil.data.DateUtils
import java.io.IOException
import java.util.Calendar
import okhttp3.Call

class HistoryRevervationFragment : BaseRvFragment2<ReservationListBean>() {
    /**
     * Built by initPickerView during initView, so the header's month click does nothing if the
     * picker is still null.
     */
    private var timePickerView: TimePickerView? = null
    private var topAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    private var krv_add_consumption: KRecyclerView? = null
    /**
     * Month filter as a "yyyy-MM" string; it starts at the current month and is sent unchanged to
     * getReservationList and CarSelectOrderDialog.
     */
    private var month = DateUtil.getString(DateUtil.getMS(), "yyyy-MM")
    /**
     * Empty string means no plate filter, so every vehicle is included.
     */
    var numberPlate = ""
    var liner_orders_car_member: TextView? = null
    private var text_select_month: TextView? = null

    //加载时间选择器
    private fun initPickerView() {
        val calendar = Calendar.getInstance()
        // Indexed assignment maps to Calendar.set(year, month, day), so the earliest selectable
        // date is year 2018, month index 0 (January), day 1.
        calendar[2018, 0] = 1
        val endDate = Calendar.getInstance()
        // On confirm, the chosen date becomes the month string, and the plate filter is cleared so
        // the new month starts from all vehicles before the list reloads.
        timePickerView = TimePickerBuilder(requireActivity(), OnTimeSelectListener { date, v ->
            month = DateUtil.getString(date, "yyyy-MM")
            text_select_month?.text = month
            numberPlate = ""
            liner_orders_car_member?.text = "所有车辆"
            setRefresh()
        })
            .e(false)
            .j("取消")//取消按钮文字
            .i(ResouresKt.n("#333333"))//取消按钮文字颜色
            .A("确定")//确定按钮文字
            .z(ResouresKt.n("#0025C2"))//确定按钮文字颜色
            .x(calendar, endDate)//设置起始终止时间
            .l(endDate)//默认当前的时间
            .J(booleanArrayOf(true, true, false, false, false, false)).b()//只显示年、月
    }

    override fun creatAdaper(): BaseQuickAdapter<ReservationListBean, BaseViewHolder> {
        return object : BaseQuickAdapter<ReservationListBean, BaseViewHolder>(R.layout.item_revervation_record) {
            override fun convert(holder: BaseViewHolder, item: ReservationListBean) {
                // Status codes 1 to 4 map to in-progress, completed, cancelled and missed; any
                // other code leaves the label blank.
                holder.getView<TextView>(R.id.iv_item_revervation_record_type).text = when (item.status) {
                    1->"进行中"
                    2->"已完成"
                    3->"已取消"
                    4->"已失约"
                    else->""
                }
                holder.getView<TextView>(R.id.iv_item_revervation_record_time).text =
                    "预留结束：${item.endTime}"
                holder.getView<TextView>(R.id.iv_item_revervation_record_order_finish).text =
                    "订单完成时间：${item.completeTime}"
                // The amount is drawn as a size-15 currency sign followed by the size-18 value
                // produced by getStringLimitSize.
                SpannableStringUtil()
                    .add("¥") { setSize(15) }
                    .add(item.payMoney.getStringLimitSize()) { setSize(18) }
                    .inToView(holder.getView<TextView>(R.id.iv_item_revervation_record_money))
                holder.getView<TextView>(R.id.tv_item_revervation_record_gun).text =
                    item.buildName + item.gunCode + "号枪"
                // Re-booking is offered only for completed (2) or cancelled (3) reservations.
                holder.getView<TextView>(R.id.iv_item_revervation_record_order_again).visibility = if(item.status==2||item.status==3) View.VISIBLE else View.GONE
                holder.getView<TextView>(R.id.iv_item_revervation_record_order_again).setClick {
                    // 再次预约同一枪位
                    addReservation2(it,item.buildCode,item.gunCode,item.carNumber)
                }
                holder.getView<View>(R.id.ll_item_revervation_record).setClick {
                    // The detail screen receives the reservation's billCode under the "extra" key.
                    ActivityKt.x()
                        .startActivity(Intent(ActivityKt.x(), RevervationDetialActivity::class.java).putExtras(bundleOf("extra" to item.billCode)))
                }
            }
        }
    }

    override fun emptyViewInit(emptyView: View, ivEmpty: ImageView?, tvEmpty: TextView?) {
        super.emptyViewInit(emptyView, ivEmpty, tvEmpty)
        ivEmpty?.setImageResource(R.mipmap.empty_order)
        tvEmpty?.text = "暂无任何订单内容"
    }

    override fun isRefresh() = true

    override fun isVpParent() = true

    override fun getList() {
        getReservationList(month, numberPlate, mPage, object : KNetCallback<BaseBean<BaseBean<List<ReservationListBean>>>>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }

            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<ReservationListBean>>>) {
                // Only the first page gets special handling when it is empty; later pages go
                // straight to loadList.
                if (mPage == 1) {
                    if (result.data.data.isNullOrEmpty()) {
                        // With no plate filter, an empty first page shows the empty view. With a
                        // plate filter, the filter is cleared and the list reloads. For example,
                        // plate X empty → numberPlate "" → reload → if still empty,
                        // loadList(null). This stops after one retry because the second pass takes
                        // the empty-plate branch.
                        if(numberPlate.length == 0){
                            loadList(null)
                        }else{
                            // 所选车辆无记录时回到全部车辆重新加载
                            liner_orders_car_member?.text = "所有车辆"
                            numberPlate = ""
                            setRefresh()
                        }
                    } else {
                        loadList(result.data.data.toMutableList())
                    }
                } else {
                    loadList(result.data.data.toMutableList())
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initPickerView()
        val llBaseListTop = viewBinding.llBaseListTop
        // The header is inflated into llBaseListTop and holds the month selector, the vehicle
        // selector and a hidden recycler view.
        llBaseListTop.addView(requireActivity().getView(R.layout.history_select_calendar, viewBinding.llBaseListTop).apply {
            findViewById<View>(R.id.liner_month_calendar).setClick {
                // The stored month string is parsed with the "yyyy-MM" pattern and turned into a
                // Calendar, which is passed to the picker before it is opened.
                timePickerView?.I(DateUtils.h0(month, getDateFormat("yyyy-MM").get()).toCalendar())
                timePickerView?.x()
            }
            text_select_month = findViewById<TextView>(R.id.text_select_month)
            text_select_month?.text = month
            liner_orders_car_member = findViewById<TextView>(R.id.liner_orders_car_member)
            findViewById<View>(R.id.liner_orders_car_select).setClick {
                // The callback receives the chosen plate, and an empty result is shown as all
                // vehicles. The same month is passed so the dialog works from the month currently
                // shown.
                CarSelectOrderDialog(month, 1) {
                    liner_orders_car_member?.text = if (it.isEmpty()) "所有车辆" else it
                    numberPlate = it
                    setRefresh()
                }
            }
            findViewById<KRecyclerView>(R.id.krv_add_consumption).visibility = View.GONE
        })
        viewBinding.ptrlBaseList.setBackgroundColor(ResouresKt.n("#F6F6F6"))
        // Observing with the fragment as owner ties the subscription to its lifecycle. This
        // handler resets the month, plate and picker, but does not call setRefresh itself.
        LiveEventBus.get("401").observe(this) {
            it as JustStringBean
            numberPlate =""
            liner_orders_car_member?.text = "所有车辆"
            month = DateUtil.getString(DateUtil.getMS(), "yyyy-MM")
            text_select_month?.text = month
            timePickerView?.I(Calendar.getInstance())
        }
    }
}
