/*
 * init sets the title showing the amount and sends the wallet request. doWhat must already have
 * run by then, because it builds the adapter the reply fills and wires the row taps and the cancel
 * button. Both ways of closing handled here call callBack once before dismissing.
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
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.bean.PayRmbBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findESubWalletInfo
import okhttp3.Call

/**
 * Picks the e-CNY sub-wallet that pays `money` yuan: the member's wallets are loaded and listed
 * (bank and account); the one tapped goes to callBack and the dialog closes. Cancelling answers
 * null. It shows itself once built.
 */
class PayRmbDialog(
    private val money: String,
    private val callBack: (PayRmbBean.DataBean.RowsBean?) -> Unit
) : BaseDialog(R.layout.dialog_pay_rmb) {

    private lateinit var adapter: BaseQuickAdapter<PayRmbBean.DataBean.RowsBean, BaseViewHolder>

    init {
        // With money "12.50" the title reads 选择数字人民币钱包（支付 ¥12.50）; the amount is shown as given.
        findViewById<TextView>(R.id.tv_dialog_pay_rmb_title).text = "选择数字人民币钱包（支付 ¥$money）"
        findESubWalletInfo(object : KNetCallback<PayRmbBean>() {
            override fun onSuccess(call: Call, result: PayRmbBean) {
                // A reply without data or rows counts as an empty list: the member is told, and
                // the list is cleared.
                val rows = result.data?.rows ?: emptyList()
                if (rows.isEmpty()) showToast("暂无可用的数字人民币钱包")
                adapter.setList(rows)
            }
        })
        show()
    }

    override fun doWhat() {
        setDialogScale(1.0)
        setDismissType(DismissType.OTHER)
        setDialogGravity(Gravity.BOTTOM)
        adapter = object : BaseQuickAdapter<PayRmbBean.DataBean.RowsBean, BaseViewHolder>(R.layout.item_dialog_pay_rmb) {
            override fun convert(holder: BaseViewHolder, item: PayRmbBean.DataBean.RowsBean) {
                holder.getView<TextView>(R.id.tv_item_dialog_pay_rmb).text =
                    "${item.organizationName ?: ""}  ${item.merchantAccount ?: ""}"
                holder.itemView.setClick {
                    // callBack runs before dismiss, so it gets the tapped wallet while the dialog
                    // is still open.
                    callBack(item)
                    dismiss()
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_dialog_pay_rmb).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PayRmbDialog.adapter
        }
        findViewById<TextView>(R.id.tv_dialog_pay_rmb_cancel).setClick {
            callBack(null)
            dismiss()
        }
    }
}
