/*
 * Books a charging reservation: the user picks a station, then a spot at that station, then
 * submits. The choices live in two nullable fields that the click handlers share. A spot can only
 * be picked after a station, because its dialog is built from that station.
 */
package com.synelio.charge.synelio.activity.reservation

import com.dylanc.longan.x
import com.mo.lib.utils.finishActivity
import com.mo.lib.utils.requestGps
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.GunInfoListBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.https.addReservation2
import com.synelio.charge.synelio.modle.utils.requestLocPermissions
import com.synelio.charge.synelio.modle.view.dialog.SelectGunsDialog
import com.synelio.charge.synelio.modle.view.dialog.SelectStationsDialog
import com.synelio.charge.synelio.databinding.ActReservationBinding

/**
 *
 * @description 预约充电
 *
 */
class ReservationActivity : BaseActivityLd<ActReservationBinding>() {

    /**
     * Both selections stay null until the user picks one in a dialog.
     */
    var beanStation: StationListBean? = null
    var beanGuns: GunInfoListBean? = null
    override fun initData() {
        viewBinding.apply {
            ivActIreversiotion.x(100)
            ivActIreversiotion.setClick {
                finishActivity()
            }
            tvActRevervationStation.setClick {
                requestLocPermissions {
                    // The station dialog opens only if the GPS callback reports true, and only
                    // after the permission request succeeds.
                    requestGps { ablen ->
                        if (ablen) {
                            SelectStationsDialog { bean ->
                                beanStation = bean
                                // A new station clears the earlier spot, so a spot from another
                                // station cannot be submitted.
                                beanGuns = null
                                tvActRevervationStation.text = bean.name
                                tvActRevervationGun.text = "请选择充电车位"
                            }.show()
                        }else showToast("未获取到当前位置信息，请稍后重试")
                    }
                }
            }
            tvActRevervationGun.setClick {
                if (beanStation == null) showToast("请先选择充电站")
                else SelectGunsDialog(beanStation!!) { bean ->
                    beanGuns = bean
                    tvActRevervationGun.text = bean.carportCode
                }.show()
            }
            tvActRevervationAction.setClick {
                // Station is checked before spot, so at most one toast shows per tap.
                when {
                    beanStation == null -> showToast("请选择充电站")
                    beanGuns == null -> showToast("请选择充电车位")
                    else ->  addReservation2(it, beanStation!!.code, beanGuns!!.code, "")
                }
            }

        }
    }

    override fun isImmerseBar(): Boolean = true

}
