package com.synelio.charge.synelio.activity.user.history

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mo.lib.utils.intentExtrasBean
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActModifyBillCarNumBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.bean.ModifyCarNumberBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkPlateNumber
import com.synelio.charge.synelio.modle.https.editAfterPlate
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick
import okhttp3.Call

/**
 * Corrects the plate number of a charging bill. The bill comes from BillActivity as the "extra"
 * ModifyCarNumberBean; the new plate is checked (ModifyBillCarNumberCallback), confirmed in
 * ModifyBillCarNumberDialog and saved here. BillActivity reloads the bill when it resumes.
 */
class ModifyBillCarNumberActivity : BaseActivityLd<ActModifyBillCarNumBinding>() {

    private val bean by lazy { intentExtrasBean<ModifyCarNumberBean>().value }

    private val etCarNum by lazy { findViewById<EditText>(R.id.et_modify_bill_car_num) }

    override fun getTitleView(): View {
        return KTitleView2(this).setMidleText("修改车牌号")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<TextView>(R.id.tv_modify_bill_car_num_old).text = "原车牌号：" + bean.plateNumber
    }

    override fun initData() {
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        if (view.id == R.id.tv_modify_bill_car_num_ok) {
            val plateNumber = etCarNum.text.toString().trim().uppercase()
            if (plateNumber.isEmpty()) {
                showToast("请输入车牌号")
            } else {
                checkPlateNumber(plateNumber, ModifyBillCarNumberCallback(plateNumber, this))
            }
        }
    }

    /**
     * Saves the confirmed plate on the bill; the screen closes once the server accepts it.
     */
    fun saveAfterPlate(plateNumber: String) {
        editAfterPlate(bean.code, plateNumber, object : KNetCallback<BaseBean<BaseBean<String>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                if (result.data.status == 1) {
                    showToast("修改成功")
                    finish()
                } else showToast(result.data.msg)
            }
        })
    }
}
