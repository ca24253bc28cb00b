/*
 * Shows a read-only summary of a plate-number change: the previous plate, the new plate and the
 * change time from the bean, each after a fixed label prefix. The three text fields are found in
 * their initialisers, filled in init and found again in doWhat(). doWhat() also sets the dismiss
 * type to OTHER and wires the cancel icon and the OK button, which both only dismiss.
 */
package com.synelio.charge.synelio.view.dialog

import android.widget.ImageView
import android.widget.TextView

import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.bean.ModifyCarNumberBean

class ModifyBillCarNumberDialog(private val bean: ModifyCarNumberBean) : BaseDialog(R.layout.dialog_bill_modify_car_num) {


    /**
     * doWhat() runs in the base constructor, before these initialisers, so they look the three
     * views up themselves (an initialiser of null would clear what doWhat() found).
     */
    private var tv_dialog_bill_modify_num_history: TextView? = findViewById(R.id.tv_dialog_bill_modify_num_history)
    private var tv_dialog_bill_modify_num_new: TextView? = findViewById(R.id.tv_dialog_bill_modify_num_new)
    private var tv_dialog_bill_modify_num_time: TextView? = findViewById(R.id.tv_dialog_bill_modify_num_time)

    init {
        // The !! throws NullPointerException if a field holds null. If a bean value is null,
        // Kotlin string concatenation prints it as the text null.
        tv_dialog_bill_modify_num_history!!.text = "历史车牌号：" + bean.plateNumber
        tv_dialog_bill_modify_num_new!!.text = "修改车牌号：" + bean.afterPlateNumber
        tv_dialog_bill_modify_num_time!!.text = "修 改 日 期 ： " + bean.afterCreateTime

    }

    override fun doWhat() {
        setDismissType(DismissType.OTHER)

        val iv_dialog_bill_modify_num_cancel = findViewById<ImageView>(R.id.iv_dialog_bill_modify_num_cancel)

        // These reassignments use an explicit nullable cast, which throws ClassCastException if
        // the view with that id is not a TextView.
        tv_dialog_bill_modify_num_history = findViewById(R.id.tv_dialog_bill_modify_num_history) as TextView?
        tv_dialog_bill_modify_num_new = findViewById(R.id.tv_dialog_bill_modify_num_new) as TextView?
        tv_dialog_bill_modify_num_time = findViewById(R.id.tv_dialog_bill_modify_num_time) as TextView?
        val tv_dialog_bill_modify_num_ok = findViewById<TextView>(R.id.tv_dialog_bill_modify_num_ok)

        // Neither control hands a result back to the caller, so closing the dialog either way has
        // the same effect.
        iv_dialog_bill_modify_num_cancel.setOnClickListener { dismiss() }
        tv_dialog_bill_modify_num_ok.setOnClickListener {
            dismiss()
        }


    }
}
