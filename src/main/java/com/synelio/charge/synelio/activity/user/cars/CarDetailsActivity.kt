/*
 * Shows one car passed in with the intent and edits its pay account, brand and type, and
 * charge-limit settings through several network calls. The car bean is read once and shared by
 * every handler. Each handler changes the bean and then assigns it to the binding again so the
 * layout shows the new values. initView closes the screen when no car arrives, which lets
 * getTitleView, initData and the handlers use the bean with !!. Saving is a chain: a charge-count
 * check comes first, then either a SOC edit followed by updateById for carPayType 2, or a pay-type
 * edit for carPayType 0, and only the last step closes the page.
 */
package com.synelio.charge.synelio.activity.user.cars

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.k
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.finishActivity
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityCarDetailsBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarEventBean
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.beankt.ChargingBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkCharingStatus2
import com.synelio.charge.synelio.modle.https.choiceCarType
import com.synelio.charge.synelio.modle.https.delete
import com.synelio.charge.synelio.modle.https.editCarSoc
import com.synelio.charge.synelio.modle.https.editVipCarPayType
import com.synelio.charge.synelio.modle.https.selectChargeCountAndPlateNum
import com.synelio.charge.synelio.modle.https.updateById
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick
import okhttp3.Call

/**
 * 车辆信息页面 -  车辆车牌设置页
 */

class CarDetailsActivity : BaseActivityLd<ActivityCarDetailsBinding>() {

    /**
     * The lazy initializer runs once, on first access, and the same instance is reused afterwards,
     * so every field change made by the handlers below lasts for the life of the screen.
     */
    val bean: CarsBean? by lazy { k<CarsBean>("extra").value }

    /**
     * Toast text shown when a brand or type change is tried on a car whose carPayType is not 2.
     */
    private val enpterpriceCarTips = "企业车辆仅可以修改付款账户!"

    override fun getTitleView(): View? {
        // The plate number is the title, and the right-hand delete action is added only when
        // carPayType is 2 at the moment the title is built.
        return KTitleView2(this).setMidleText(bean!!.plateNumber).apply {
            if (bean!!.carPayType == 2)
                this.setRightText("删除") {
                    it.setTextColor(n("#0025C2"))
                    // Confirming calls delete with the car id and member id. The screen finishes
                    // only when the returned data is true; a false result leaves it open with no
                    // message.
                    BaseIosDialog().setTitle("温馨提示").setMsg("确认删除爱车？").setLeftTextView("取消")
                        .setRightTextView("确定") {
                            // The type is checked again at confirm time because the user-account
                            // row can set carPayType to 0 locally after the title was built.
                            if (bean!!.carPayType == 2) {
                                delete(bean!!.id, bean!!.memId, object :
                                    KNetCallback<BaseBean<Boolean>>() {
                                    override fun onSuccess(call: Call, result: BaseBean<Boolean>) {
                                        if (result.data) {
                                            showToast("删除成功")
                                            finish()
                                        }
                                    }
                                })
                            }
                        }.show()
                }
        }
    }

    override fun initData() {
        bean ?: return
        viewBinding.bean = bean
        viewBinding.pmvActCarDeatil.setUsePage(0)
        // The slider writes edits back into the bean as strings. For example, soc 80 and threshold
        // 20 give soc "80", socStatus "1" and elecThreshold "20", while soc 100 gives socStatus
        // "0". The save step later sends socStatus and elecThreshold from these fields.
        viewBinding.svCarDetail.setResultBack(bean!!.carPayType) { soc, ele ->
            bean!!.soc = "$soc"
            bean!!.socStatus = "${if (soc != 100) 1 else 0}"
            bean!!.elecThreshold = "$ele"
        }
        // When socStatusInt is not 1, the slider starts at 100 whatever soc holds. When it is 1,
        // an empty soc also falls back to 100. elecThreshold must hold an integer string, or toInt
        // throws.
        viewBinding.svCarDetail.setSoc(
            if (bean!!.socStatusInt != 1) 100
            else (if (isEmpty(bean!!.soc)) "100" else bean!!.soc).toInt(),
            bean!!.elecThreshold.toInt()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a car (the chargeapp://car link back from the pay-later page) the screen closes
        // before the title reads it, and initData returns at once.
        if (bean == null) return finish()
        super.initView(savedInstanceState)
        // Listens for selections posted under this key while the activity is alive. Each payload
        // is cast to CarEventBean, so any other payload type on this key throws a
        // ClassCastException.
        LiveEventBus.get("select_cartyps_detail").observe(this) { data: Any? ->
            data as CarEventBean
            choiceCarType(
                data.memId,
                data.carInfoId.toString(),
                object : KNetCallback<BaseBean<BaseBean<String>>>() {
                    override fun onSuccess(
                        call: Call,
                        result: BaseBean<BaseBean<String>>
                    ) {
                        // Brand and type are copied into the bean and shown only when the wrapped
                        // status is 1. Otherwise nothing changes and no message appears.
                        if (result.data.status == 1) {
                            bean!!.carBrand = data.carBrand
                            bean!!.carTypes = data.carTypes
                            viewBinding.bean = bean
                            showToast(result.data.data)
                        }
                    }

                    override fun onStatusZero(zeroMsg: String) {

                    }
                },
            )
        }
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            // Picking the user account changes only the local bean and view. Nothing is sent to
            // the server until save, where carPayType 0 leads to editVipCarPayType with the
            // selected pay type.
            R.id.ll_car_details_pay_type_user -> {
                bean!!.carPayType = 0
                viewBinding.bean = bean
            }

            R.id.ll_car_details_pay_type_enpterice -> {
                // Unlike the user-account row, this switch is sent at once. It is refused while a
                // charge is running and skipped when the car already has carPayType 1. The
                // pay-type argument is an empty string here.
                checkCharingStatus2 { isCharging ->
                    if (isCharging) showToast("账户当前正进行充电服务\n无法变更支付账户\n请停止车辆充电服务后再试")
                    else {
                        if (1 != bean!!.carPayType)
                            editVipCarPayType(1, bean!!.id, "",
                                object : KNetCallback<BaseBean<Result_1>>() {
                                    override fun onSuccess(
                                        call: Call,
                                        result: BaseBean<Result_1>
                                    ) {
                                        showToast(result.data.data)
                                        // The status in Result_1 is compared with the string "1",
                                        // while the nested BaseBean results elsewhere in this
                                        // class compare it with the integer 1.
                                        if (result.data.status == "1") {
                                            bean!!.carPayType = 1
                                            viewBinding.bean = bean
                                        }
                                    }

                                }
                            )
                    }
                }
            }

            // Only carPayType 2 cars may open the brand picker, which receives the car id under
            // the key "extra".
            R.id.rl_car_details_type -> {
                if (bean!!.carPayType != 2) {
                    showToast(enpterpriceCarTips)
                    return
                }
                val context = x()
                context.startActivity(
                    Intent(context, SelectCarBrandListActivity::class.java)
                        .putExtras(bundleOf("extra" to bean!!.id))
                )
            }

            R.id.btn_car_detail_save -> {
                // Before saving, the current charge count is fetched, and a count of 1 or more
                // blocks the save with a toast.
                selectChargeCountAndPlateNum(
                    "0", "", "", "",
                    object : KNetCallback<BaseBean<ChargingBean>>() {
                        override fun onSuccess(call: Call, chargingBean2: BaseBean<ChargingBean>) {
                            if (chargingBean2.data.chargeCount >= 1) showToast("充电中无法操作")
                            else {
                                // A car with carPayType 1 matches neither branch, so pressing save
                                // sends nothing and the screen stays open.
                                if (bean!!.carPayType != 0) {
                                    if (bean!!.carPayType == 2) {
                                        // The soc comes straight from the slider, but
                                        // elecThreshold and socStatus come from the bean fields
                                        // that the slider callback keeps updated.
                                        editCarSoc(
                                            bean!!.plateNumber,
                                            bean!!.elecThreshold,
                                            viewBinding.svCarDetail.soc.toString(),
                                            bean!!.socStatus.toString(),
                                            object : KNetCallback<BaseBean<BaseBean<String>>>() {
                                                override fun onSuccess(
                                                    call: Call,
                                                    result: BaseBean<BaseBean<String>>
                                                ) {
                                                    // This runs only when the inner result status is 1.
                                                    // The pay-setting constant
                                                    // depends on whether the pay picker is visible.
                                                    if (result.data.status != 1) {
                                                        showToast(result.data.data)
                                                        return
                                                    }
                                                    // Runs only after the SOC edit reports status 1. It
                                                    // sends the plate number with the pay type currently
                                                    // selected in the picker.
                                                    updateById(
                                                        if (viewBinding.pmvActCarDeatil.visibility == View.VISIBLE) KConstant.CAR_ATO_PAY else KConstant.CAR_ATO_PAY_UN,
                                                        bean!!.plateNumber,
                                                        viewBinding.pmvActCarDeatil.selectedPayType,
                                                        object :
                                                            KNetCallback<BaseBean<Result_1>>() {
                                                            override fun onSuccess(
                                                                call: Call,
                                                                result: BaseBean<Result_1>
                                                            ) {
                                                            }

                                                            // The toast and close sit in onComplete, so they
                                                            // follow the end of the call, but only without an
                                                            // error e.
                                                            override fun onComplete(
                                                                call: Call,
                                                                e: Throwable?
                                                            ) {
                                                                super.onComplete(call, e)
                                                                if (e != null) return
                                                                showToast("保存成功！")
                                                                this@CarDetailsActivity.finishActivity()
                                                            }
                                                        })
                                                }

                                            })
                                    }
                                } else {
                                    //普通车-设置付款方式
                                    editVipCarPayType(
                                        0, bean!!.id, viewBinding.pmvActCarDeatil.selectedPayType,
                                        object : KNetCallback<BaseBean<Result_1>>() {
                                            override fun onSuccess(
                                                call: Call,
                                                result: BaseBean<Result_1>
                                            ) {
                                                // The server message is shown on every reply. The
                                                // bean and view change, and the screen closes, only
                                                // when the status is "1".
                                                showToast(result.data.data)
                                                if (result.data.status == "1") {
                                                    bean!!.carPayType = 0
                                                    viewBinding.bean = bean
                                                    this@CarDetailsActivity.finishActivity()
                                                }
                                            }
                                        }
                                    )
                                }

                            }
                        }

                    }
                )

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading starts on every resume, including the return from the brand picker. It ends when
        // the pay picker runs its callback after being given the car's payAccount.
        loadingShow()
        viewBinding.pmvActCarDeatil.onResume(bean!!.payAccount) {
            loadingOver()
        }
    }
}
