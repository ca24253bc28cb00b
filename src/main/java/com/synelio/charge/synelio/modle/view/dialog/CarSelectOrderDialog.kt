/*
 * The list starts with the single "所有车辆" row, and the plates fetched for the month are appended
 * below it when the reply arrives. init fills the adapter that doWhat creates, so doWhat must
 * already have run. doWhat also wires the row taps and the cancel button. Only addData adds rows,
 * so position 0 stays the all-cars row.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.selectBillPlateNumber
import com.synelio.charge.synelio.modle.https.selectReservationPlateNumber
import okhttp3.Call

/**
 * Picks the car whose orders of the month are listed: "所有车辆" first, then the plates the member
 * has orders for in that month (type 0: charge bills, 1: reservations). The choice goes to
 * callBack, "" for all cars, and the dialog closes. It shows itself once built.
 */
class CarSelectOrderDialog @JvmOverloads constructor(
    private val month: String,
    private val type: Int = 0,
    private val callBack: (String) -> Unit
) : BaseDialog(R.layout.dialog_car_select_order) {

    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    init {
        val plates = mutableListOf("所有车辆")
        adapter.setList(plates)
        if (type == 1) {
            // Reservation plates arrive as a list; a null list appends nothing.
            selectReservationPlateNumber(month, object : KNetCallback<BaseBean<BaseBean<List<String>>>>() {
                override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<String>>>) {
                    adapter.addData(result.data.data ?: emptyList())
                }
            })
        } else {
            // Any type other than 1 reads bill plates. Pieces are trimmed and empty ones dropped,
            // so "A1, B2,," becomes "A1" and "B2", and a null text appends nothing.
            selectBillPlateNumber(month, object : KNetCallback<BaseBean<BaseBean<String>>>() {
                override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                    // The plates come as one text, separated by commas.
                    adapter.addData((result.data.data ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() })
                }
            })
        }
        show()
    }

    override fun doWhat() {
        setDialogScale(1.0)
        setDismissType(DismissType.OTHER)
        setDialogGravity(Gravity.BOTTOM)
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_car_select_order) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<TextView>(R.id.tv_item_dialog_car_select_order).text = item
                holder.itemView.setClick {
                    // The choice goes by the row's position rather than its text, so the first row
                    // answers "" whatever it shows.
                    callBack(if (holder.layoutPosition == 0) "" else item)
                    dismiss()
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_dialog_car_select_order).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CarSelectOrderDialog.adapter
        }
        // Cancel closes without calling callBack.
        findViewById<TextView>(R.id.tv_dialog_car_select_order_cancel).setClick { dismiss() }
    }
}
