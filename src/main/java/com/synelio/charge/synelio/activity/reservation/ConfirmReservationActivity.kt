/*
 * Shows a reservation summary for a charging station, gun and parking spot, collects a plate
 * number and agreement, and submits the booking. initData fills the views from the ReservationBean
 * and wires every listener, and the final changeAgree call draws the initial checkbox. Confirming
 * runs two chained requests: checkPlateNumber first, then confirmReservation only if the plate is
 * accepted. Each failure branch sets the confirm button clickable again so the user can retry.
 */
package com.synelio.charge.synelio.activity.reservation

import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.f
import com.dylanc.longan.k
import com.dylanc.longan.x
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.view.keyboards.KingKeyboardMod
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.wallet.RechargeActivity
import com.synelio.charge.synelio.databinding.ActConfirmReservationBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.beankt.ReservationBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkPlateNumber
import com.synelio.charge.synelio.modle.https.confirmReservation
import com.synelio.charge.synelio.modle.https.findVipCarByMemberId
import com.synelio.charge.synelio.modle.utils.loadImage
import com.synelio.charge.synelio.modle.utils.registerTwt2
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.synelio.charge.synelio.modle.view.dialog.GunCarListDialog
import java.io.IOException
import okhttp3.Call

/**
 * 确认预约
 */
class ConfirmReservationActivity : BaseActivityLd<ActConfirmReservationBinding>() {
    /**
     * Starts false. Only the agreement icon's tap toggles it, and the confirm handler refuses to
     * submit while it is false.
     */
    var isAgree = false//是否同意

    /**
     * Maps isAgree to the checked or unchecked image. Call it after every change to isAgree,
     * because nothing else updates the icon.
     */
    private fun changeAgree() {
        viewBinding.ivActConfirmReservationXieyi.setImageResource(if (isAgree) R.drawable.select_round_yes_1 else R.drawable.select_round_no_3)
    }

    override fun isImmerseBar() = true
    /**
     * Title bar with the "确认订单" caption, a transparent background, a state view and no bottom
     * line.
     */
    override fun getTitleView(): View = KTitleView2(this).setMidleText("确认订单").setBackgroundTransparent().setShowStateView().setShowBottomLine(false)

    override fun initData() {
        // The double-bang throws if the bean is missing, so the page cannot open without a
        // ReservationBean.
        val bean = k<ReservationBean>("extra").value!!
        //注册车牌键盘
        val mod = KingKeyboardMod(this, viewBinding.llActConfirmReservationKeybord)
        // The returned handle is what the later listeners use to hide and show the plate keyboard.
        val register = mod.registerTwt2(viewBinding.etConfirmReservation)

        //加载数据
        viewBinding.ivActConfirmReservationStationLogo.loadImage(bean.buildImgStr, R.drawable.def_station)
        viewBinding.tvActConfirmReservationStationName.text = bean.buildName
        viewBinding.tvActConfirmReservationStationAddres.text = bean.buildAddress
        // Both overTime and holdTime are shown with a minutes suffix.
        viewBinding.tvActConfirmReservationTimeOver.text = "${bean.overTime}分钟"
        viewBinding.tvActConfirmReservationTimeHold.text = "${bean.holdTime}分钟"
        viewBinding.tvActConfirmReservationTimeEnd.text = bean.endTime
        // The reservation fee is formatted by getStringLimitSize and then gets the yuan unit
        // appended.
        viewBinding.tvActConfirmReservationMoney.text = getStringLimitSize(bean.reservationMoney) + "元"
        viewBinding.tvActConfirmReservationGun.text = bean.gunCode
        viewBinding.tvActConfirmReservationPark.text = bean.parkCode
        viewBinding.tvActConfirmReservationPower.text = "${bean.gunPower}KW"
        viewBinding.tvActConfirmReservationFloor.text = bean.floorName
        //点击事件
        viewBinding.llActConfirmReservation.setClick {//隐藏键盘
            register.hideKeyboard()
        }
        viewBinding.ivActConReservationTime.apply {
            x(100)
            setClick {//点击弹窗
                BaseIosDialog().setTitle("超时保留时长").setMsg("若超出预留时间，用户还未到站，则延时保留车位").setRightTextView("我知道了").show()
            }
        }
        viewBinding.ivActConReservationMoney.apply {
            x(100)
            setClick {//点击弹窗
                BaseIosDialog().setTitle("预留收费").setMsg("预约车位时需支付的预约费用").setRightTextView("我知道了").show()
            }
        }
        // Keeps the trailing icon in sync with the input: a car icon when the field is empty, a
        // clear icon otherwise.
        viewBinding.etConfirmReservation.addTextChangedListener(object : KTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                viewBinding.ivConfirmReservationCarOrCha.setImageResource(if (s.toString().isEmpty()) R.mipmap.car_3 else R.mipmap.chazi_1)
            }
        })
        // Runs after the watcher is registered, so a prefilled plate already switches the icon to
        // the clear state. Set before the watcher, the icon would stay as the car while text is
        // present.
        viewBinding.etConfirmReservation.setText(bean.carNumber)
        // One icon with two jobs, chosen by the current text. An empty field fetches the member's
        // bound cars to pick from. A non-empty field is cleared and the keyboard reopens.
        viewBinding.ivConfirmReservationCarOrCha.setClick {
            //是否有输入车牌
            val carNumber = viewBinding.etConfirmReservation.text.toString()
            //输入为空获取绑定的车辆信息
            if (carNumber.isEmpty()) {
                findVipCarByMemberId(0, 1, object : KNetCallback<BaseBean<BaseBean<List<CarsBean>>>>() {
                    override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<CarsBean>>>) {
                        //隐藏键盘
                        register.hideKeyboard()
                        // The list sits inside two BaseBean layers. An empty list shows a prompt
                        // whose button reopens the keyboard.
                        if (0 == result.data.data.size) {
                            BaseIosDialog().setTitle(it.resources.getString(R.string.warm_prompt)).setMsg("您尚未绑定爱车").setRightTextView("确定") {
                                //显示键盘
                                register.showKeyboard()
                            }.show()
                        } else {//显示车辆列表
                            // A null car from the dialog callback leaves the field unchanged. A
                            // chosen car's plate fills the field, and the watcher then switches
                            // the icon.
                            object : GunCarListDialog() {
                                override fun callBack(position: Int, cars: CarsBean?) {
                                    if (cars != null) {
                                        viewBinding.etConfirmReservation.setText(cars.plateNumber)
                                    }
                                }
                            }.show()
                        }
                    }
                })
            } else {
                viewBinding.etConfirmReservation.setText("")
                register.showKeyboard()
            }
        }
        viewBinding.ivActConfirmReservationXieyi.apply {
            x(100)
            setClick {
                isAgree = !isAgree
                changeAgree()
            }
        }
        viewBinding.tvActConfirmReservationXieyi.setClick {
            // Opens WbActivity with the reservation rules page address as its "extra".
            val context = x()
            context.startActivity(Intent(context, WbActivity::class.java).putExtras(bundleOf("extra" to "https://charging.example:9100/APP/appointmentChargingRules.html")))
        }
        viewBinding.tvActConfirmReservationOk.setClick(2000) {//2秒才能点一次
            val carNumber = viewBinding.etConfirmReservation.text.toString()
            // Local checks come first, so no request is sent for an empty plate or before the user
            // agrees.
            if (carNumber.isEmpty()) {
                showToast("请输入车牌号")
                return@setClick
            }
            if (!isAgree) {
                showToast("请阅读并同意《示例预约充电规则》")
                return@setClick
            }
            //检查车牌号
            checkPlateNumber(carNumber, object : KNetCallback<String>() {
                // A network failure on the plate check makes the button clickable again.
                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    viewBinding.tvActConfirmReservationOk.isClickable = true
                }

                override fun onSuccess(call: Call, result: String) {
                    // Only the exact string "1" counts as an accepted plate. Any other result
                    // shows a dialog whose button clears the field and re-enables the button.
                    if (result == "1") {
                        // Sends the build, gun and park codes from the bean with the plate that
                        // just passed the check.
                        confirmReservation(bean.buildCode, bean.gunCode, bean.parkCode, carNumber, object : KNetCallback<BaseBean<BaseBean<String>>>() {
                            override fun onError(call: Call, e: IOException) {
                                super.onError(call, e)
                                viewBinding.tvActConfirmReservationOk.isClickable = true
                            }

                            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                                // The inner code picks the outcome. 1 is success, 2 is a failure
                                // that offers a recharge, and any other value shows the server
                                // message as a toast.
                                if (result.data.code == 1) {
                                    //提交成功
                                    BaseIosDialog().setTitle("预约成功").setMsg("若无法正常启枪，请取消预约订单，扫码进行充电。").setRightTextView("我知道了") {
                                        //关闭预约页面
                                        f(ReservationActivity::class.java)
                                        //跳转到预约详情页,结束当前页面
                                        val context = x()
                                        // The string payload of a successful response is passed to
                                        // the detail page as its "extra", and this page then
                                        // finishes.
                                        context.startActivity(Intent(context, RevervationDetialActivity::class.java).putExtras(bundleOf("extra" to result.data.data)))
                                        x().finish()
                                    }.show()
                                } else if (result.data.code == 2) {
                                    // The dialog shows the server message. Its right button opens
                                    // RechargeActivity with an empty bundle, and the button is
                                    // re-enabled at once whatever the user picks.
                                    BaseIosDialog().setTitle("预约失败").setMsg(result.data.message).setLeftTextView("关闭").setRightTextView("充值") {
                                        //跳转到充值页面
                                        val context = x()
                                        context.startActivity(Intent(context, RechargeActivity::class.java).putExtras(bundleOf()))
                                    }.show()
                                    viewBinding.tvActConfirmReservationOk.isClickable = true
                                } else {
                                    viewBinding.tvActConfirmReservationOk.isClickable = true
                                    showToast(result.data.message)
                                }
                            }
                        })
                    } else {//车牌号格式是否错误
                        BaseIosDialog().setTitle("温馨提示").setMsg("请您输入正确的车牌号").setRightTextView("知道了") {
                            //清除输入框
                            viewBinding.etConfirmReservation.setText("")
                            viewBinding.tvActConfirmReservationOk.isClickable = true
                        }.show()
                    }
                }
            })
        }
        //设置同意
        changeAgree()
    }

}
