/*
 * Builds small prompt dialogs, each an anonymous BaseDialog subclass over its own layout whose
 * doWhat wires up its click handlers. The two top-level properties have custom getters, so every
 * read constructs a fresh dialog rather than reusing one, and each function likewise returns a new
 * instance per call. Two of the functions configure the instance by chaining BaseDialog setters on
 * it before returning it.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.view.View
import android.widget.TextView
import com.dylanc.longan.f
import com.dylanc.longan.x
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.setClick
import com.mo.lib.utils.startActivity
import com.mo.lib.utils.view.setUnderline
import com.mo.lib.view.progressview.FlowerProgress
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.station.NearStationActivity
import com.synelio.charge.synelio.activity.user.cars.AddCarActivity
import com.synelio.charge.synelio.activity.user.cars.SelectCarBrandListActivity

val saoMaJiChongDialog: BaseDialog
    get() = object : BaseDialog(R.layout.dialog_saomajichong) {

        override fun doWhat() {

            setDismissType(DismissType.OTHER)

            // Both buttons only close the dialog; neither reports to the caller which one was
            // pressed.
            findViewById<View>(R.id.tv_saomajichong_no).setClick {
                dismiss()
            }
            findViewById<View>(R.id.tv_saomajichong_yes).setClick {
                dismiss()
            }



        }
    }

fun getSocTipsDialog(): BaseDialog {
    return object : BaseDialog(R.layout.dialog_soc_num_modify) {
        override fun doWhat() {
            findViewById<View>(R.id.iv_dialog_soc_num_modify_cha).setClick {
                dismiss()

            }

        }
    }.setDismissType(DismissType.OTHER)
}


fun getCarNumDistinguishDialog(): BaseDialog {
    return object : BaseDialog(R.layout.dialog_car_num_distinguish) {
        override fun doWhat() {
            // The progress animation starts when doWhat runs, and nothing in this dialog stops it.
            findViewById<FlowerProgress>(R.id.clp_dialog_car_num_distinguish).start()
        }
    }.setDialogScale(0.4).setDimAmount(0.1)
}

val appealSuccessDialog: BaseDialog
    get() = object : BaseDialog(R.layout.activity_appeal_success) {
        override fun doWhat() {
            f(SelectCarBrandListActivity::class.java)
            f(AddCarActivity::class.java)

            findViewById<View>(R.id.ll_appeal_ok).setOnClickListener {
                this.dismiss()
                x().finish()
            }
        }
    }


fun getNoMoreNearStationDialog(): BaseDialog {
    return object : BaseDialog(R.layout.dialog_no_more_near_station) {
        override fun doWhat() {
            findViewById<TextView>(R.id.tv_dialog_no_more_more).apply {
                setUnderline("更多电站")
                x(50)
                // Opens the nearby-station list, passing 1 as the second argument to
                // startActivity, and then closes this prompt; the decline button below only closes
                // it.
                setClick {
                    startActivity(NearStationActivity::class.java, 1)
                    dismiss()
                }
            }
            findViewById<View>(R.id.tv_dialog_no_more_no).setClick {
                dismiss()
            }
        }
    }
}
