/*
 * Shows one charging reservation in detail. initData asks getReservationInfo for the record keyed
 * by the launching intent's extra string, and the success callback hands the inner payload to
 * setViewData. setViewData fills the status header, station card, gun details, order times and
 * payment fields, and sets up the navigation, copy, customer service, cancel and book-again
 * actions. A successful cancel calls initData again, so the whole screen is rebuilt from a fresh
 * fetch rather than patched in place.
 */
package com.synelio.charge.synelio.activity.reservation

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.h
import com.dylanc.longan.x
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.ui.dialog.MapNavigationalDiaolg
import com.mo.lib.utils.intentExtrasString
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.customservice.UserServiceActivity
import com.synelio.charge.synelio.databinding.ActReservationDetailBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ReservationDetailBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.gao_de.GaoDeUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.addReservation2
import com.synelio.charge.synelio.modle.https.cancelReservation
import com.synelio.charge.synelio.modle.https.getReservationInfo
import com.synelio.charge.synelio.modle.utils.MapGeographicUtil
import com.synelio.charge.synelio.modle.utils.loadImage
import com.synelio.charge.synelio.modle.view.KTitleView2
import java.util.Objects
import okhttp3.Call

class RevervationDetialActivity : BaseActivityLd<ActReservationDetailBinding>() {

    override fun getTitleView(): View {
        return KTitleView2(this)
            .setMidleText("订单详情")
            .setBackgroundTransparent()
            .setShowStateView()
            .setShowBottomLine(false)
    }

    override fun isImmerseBar() = true

    override fun initData() {
        // Only onSuccess is overridden here, so setViewData runs only when a result arrives.
        getReservationInfo(intentExtrasString().value,
            object : KNetCallback<BaseBean<BaseBean<ReservationDetailBean>>>() {
                override fun onSuccess(call: Call, result: BaseBean<BaseBean<ReservationDetailBean>>) {
                    // The response wraps the bean twice: the outer BaseBean's data is itself a
                    // BaseBean, and that one's data is the ReservationDetailBean.
                    setViewData(result.data.data)
                }
            })
    }

    // 设置页面数据
    private fun setViewData(bean: ReservationDetailBean){
        // 顶部区域数据
        when(bean.status){
            // Status 1 is the only state that offers cancelling. A status outside 1 to 4 matches
            // no branch and there is no else, so the header and the three action buttons keep
            // whatever they showed before.
            1 -> {
                viewBinding.apply {
                    ivActReservationDetResult.setImageResource(R.mipmap.revervation)
                    tvActReservationDetResult.text = "预约成功"
                    tvActReservationDetTips.text = "请于${bean.adviceTime}前到达场站开始充电"
                    tvActReservationDetActionKefu.visibility = View.VISIBLE
                    tvActReservationDetActionCancel.visibility = View.VISIBLE
                    tvActReservationDetActionAgain.visibility = View.GONE
                }
            }
            // Statuses 2 and 3 differ only in icon and text: both hide cancel and show book-again.
            2 -> {
                viewBinding.apply {
                    ivActReservationDetResult.setImageResource(R.drawable.select_round_yes_4)
                    tvActReservationDetResult.text = "已完成"
                    tvActReservationDetTips.text = "欢迎下次光临"
                    tvActReservationDetActionKefu.visibility = View.VISIBLE
                    tvActReservationDetActionCancel.visibility = View.GONE
                    tvActReservationDetActionAgain.visibility = View.VISIBLE
                }
            }
            3 -> {
                viewBinding.apply {
                    ivActReservationDetResult.setImageResource(R.mipmap.chazi_10)
                    tvActReservationDetResult.text = "已取消"
                    tvActReservationDetTips.text = "订单已取消，期待您再次预定"
                    tvActReservationDetActionKefu.visibility = View.VISIBLE
                    tvActReservationDetActionCancel.visibility = View.GONE
                    tvActReservationDetActionAgain.visibility = View.VISIBLE
                }
            }
            // Status 4 hides both cancel and book-again, leaving only customer service, which
            // every branch makes visible.
            4 -> {
                viewBinding.apply {
                    ivActReservationDetResult.setImageResource(R.mipmap.chazi_9)
                    tvActReservationDetResult.text = "已失约"
                    tvActReservationDetTips.text = "路遥知电力，而我在等你"
                    tvActReservationDetActionKefu.visibility = View.VISIBLE
                    tvActReservationDetActionCancel.visibility = View.GONE
                    tvActReservationDetActionAgain.visibility = View.GONE
                }
            }
        }
        // 中部区域数据
        viewBinding.apply {
            ivActReservationDetStationLogo.loadImage(bean.buildImgStr,R.drawable.def_station)  // 加载场站logo

            tvActReservationDetStationName.text = bean.buildName  // 电站名称
            tvActReservationDetStationAddress.text = bean.buildAddress  // 电站地址
            // Distance runs from the coordinates held in DbUtils.getBean() to the station. The
            // station's latiude and longitude arrive as strings and are parsed here, and again for
            // navigation.
            tvActReservationDetStationJuli.text = MapGeographicUtil.formatDistance1(
                MapGeographicUtil.GetDistance(
                    DbUtils.getBean().latitude,
                    DbUtils.getBean().longitude,
                    bean.latiude.toDouble(),
                    bean.longitude.toDouble(),
                )
            ) // 电站距离

            ivActReservationDetStationDaohang.setClick {
                MapNavigationalDiaolg(bean.latiude.toDouble(),bean.longitude.toDouble(),bean.buildName, arrayListOf("语音导航")){
                    GaoDeUtils.startAMapNavigational(
                        this@RevervationDetialActivity,
                        0.0,0.0,
                        bean.latiude.toDouble(),bean.longitude.toDouble(),
                        bean.buildName
                    )
                }.show()
            }
            tvActReservationDetGunCar.text = bean.carNumber  // 车牌号
            tvActReservationDetGunGun.text = bean.gunCode  // 枪号
            tvActReservationDetGunPark.text = bean.parkCode  // 车位号
            // gunPower is shown with a KW suffix and no formatting, so it appears exactly as the
            // bean holds it.
            tvActReservationDetGunPower.text = "${bean.gunPower}KW"  // 枪功率
            tvActReservationDetGunFloor.text = bean.floorName // 枪楼层

            tvActReservationDetOrderNum.text = bean.billCode // 订单编号
            // 点击复制订单编号
            tvActReservationCopy.x(100)
            tvActReservationCopy.setClick {
                h(bean.billCode)
                showToast("复制成功！")
            }

            tvActReservationDetOrderTimeStart.text = bean.startTime
            tvActReservationDetOrderTimeEnd.text = bean.endTime
            // An empty completeTime shows the three-dash placeholder instead of a blank cell.
            tvActReservationDetOrderTimeFinish.text = if(isEmpty(bean.completeTime)) "---" else bean.completeTime

            // 支付信息
            tvActReservationDetOrderPayStatus.text = if(bean.payStatus == 1) "已付费" else "未付费"
            tvActReservationDetOrderPayType.text = bean.payType
            // payMoney goes through getStringLimitSize with a limit of 2 before the yuan suffix is
            // appended. Only a payStatus of 1 reads as paid; every other value reads as unpaid.
            tvActReservationDetOrderPayMoney.text = "${getStringLimitSize(bean.payMoney,2)}元"
            // 点击联系客服
            tvActReservationDetActionKefu.setClick {
                val context = x()
                // UserServiceActivity is started with an "extra" key holding an empty string.
                context.startActivity(Intent(context, UserServiceActivity::class.java).putExtras(bundleOf("extra" to "")))
            }

            // 取消预约
            tvActReservationDetActionCancel.setClick {
                // The dialog quotes bean.reservationNumber from the current load. Nothing is sent
                // unless the right-hand option is chosen.
                BaseIosDialog()
                    .setTitle("取消预约")
                    .setMsg("若取消预约，您在当前电站可预约的次数为${bean.reservationNumber}次，请确认是否取消.")
                    .setLeftTextView("否")
                    .setRightTextView("是") {
                        cancelReservation(bean.billCode, object : KNetCallback<BaseBean<BaseBean<Objects>>>() {
                            override fun onSuccess(call: Call, result: BaseBean<BaseBean<Objects>>) {
                                // Only code 1 triggers initData, which fetches again and reruns
                                // setViewData, so the status branch and buttons follow the new
                                // state. The server's message is shown whatever the code is.
                                if(result.data.code == 1) initData()
                                showToast(result.data.message)
                            }
                        })
                    }
                    .show()
            }
            // 再次预约
            tvActReservationDetActionAgain.setClick {
                // Books again with this record's buildCode, gunCode and carNumber. The clicked
                // view is passed first and the last flag is true.
                addReservation2(it,bean.buildCode,bean.gunCode,bean.carNumber, true)
            }
        }

    }
}
