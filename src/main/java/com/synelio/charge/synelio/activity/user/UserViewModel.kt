/*
 * Loads the member's account state and, only after that request succeeds, starts five further
 * requests: red packets, coupons, this month's consumption, the bill and the user's cars. Each
 * result is written into the holder that getData returns for its bean class, and failures usually
 * write null there. The member request also copies two member fields into the stored user record
 * and saves it before anything is published. If the member request fails, none of the five
 * follow-up loads run.
 */
package com.synelio.charge.synelio.activity.user

import com.libs.utils.dataUtil.date.DateUtil
import com.synelio.charge.synelio.framework.TBaseViewModel
import com.synelio.charge.synelio.modle.bean.BillBean2
import com.synelio.charge.synelio.modle.bean.ConsumptionBean
import com.synelio.charge.synelio.modle.bean.CouponBean1
import com.synelio.charge.synelio.modle.bean.MyCarsBean
import com.synelio.charge.synelio.modle.bean.RedPacketBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.MemberBean
import com.synelio.charge.synelio.modle.function.UserManager
import com.synelio.charge.synelio.modle.https.BillApi
import com.synelio.charge.synelio.modle.https.CarApi
import com.synelio.charge.synelio.modle.https.CouponApi
import com.synelio.charge.synelio.modle.https.HttpCallback
import com.synelio.charge.synelio.modle.https.RedPacketApi
import com.synelio.charge.synelio.modle.https.ResponseCallback
import com.synelio.charge.synelio.modle.https.findMemberById
import okhttp3.Call
import java.io.IOException

class UserViewModel : TBaseViewModel() {
    //企业账户状态
    fun loadMember() {
        findMemberById(object : HttpCallback<BaseBean<MemberBean>>() {
            override fun onRequestFailure(call: Call, e: IOException) {
                super.onRequestFailure(call, e)
                // A null member value is how observers learn that the request failed.
                getData(MemberBean::class.java).value = null
            }

            override fun onRequestSuccess(call: Call, result: BaseBean<MemberBean>) {
                result.apply {
                    // The record is saved before the member data is published, so anything that
                    // reads UserManager after the update sees the new values.
                    UserManager.dbBean().apply {
                        // The flag is true only when manySwitch is exactly "1". Any other value,
                        // including null, sets it to false.
                        many = data.manySwitch == "1"
                        enterpriceName = data.vipName
                    }.save()
                    getData(MemberBean::class.java).value = data
                    // These five calls are issued one after another and each writes to its own
                    // holder, so nothing depends on the order in which their results arrive.
                    loadRedPacket()
                    loadCoupon()
                    loadConsumption()
                    loadBill()
                    loadMyCars()
                }
            }

            // A zero-status reply is ignored, and the member holder keeps whatever value it had
            // before.
            override fun onZeroMsg(zeroMsg: String) {
            }
        })
    }

    //查询所有红包
    fun loadRedPacket() {
        RedPacketApi.findRedPackets(1, object : ResponseCallback<RedPacketBean>() {
            // A zero-status reply leaves the previous red packet value in place. Only onError
            // clears it.
            override fun onStatus0(data: String) {
            }

            override fun onError(e: Throwable?, isOnCallback: Boolean) {
                super.onError(e, isOnCallback)
                getData(RedPacketBean::class.java).value = null
            }

            override fun onSuccess1(result: RedPacketBean) {
                getData(RedPacketBean::class.java).value = result
            }
        })
    }

    //查询所有优惠券
    fun loadCoupon() {
        CouponApi.findCoupons(0, object : ResponseCallback<CouponBean1>() {
            // As with red packets, a zero-status reply keeps the old coupon value, and only an
            // error resets it to null.
            override fun onStatus0(data: String) {
            }

            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                getData(CouponBean1::class.java).value = null
            }

            override fun onSuccess1(result: CouponBean1) {
                getData(CouponBean1::class.java).value = result
            }
        })
    }

    //查询本月消费
    fun loadConsumption() {
        // The month is sent as text in the pattern yyyy-MM, which is a four-digit year, a dash and
        // a two-digit month.
        val monthStr = DateUtil.getString("yyyy-MM")
        BillApi.getMonthConsumption(monthStr, object : ResponseCallback<ConsumptionBean>() {
            // The other loads do the opposite: here a zero-status reply clears the value to null,
            // while an error leaves the previous value unchanged.
            override fun onStatus0(s: String?) {
                getData(ConsumptionBean::class.java).value = null
            }

            override fun onError(e: Throwable?, isOnCallback: Boolean) {
            }

            override fun onSuccess1(bean: ConsumptionBean?) {
                getData(ConsumptionBean::class.java).value = bean
            }
        })
    }

    //查询账单
    fun loadBill() {
        // Only success and error are handled here. Other outcomes fall to the ResponseCallback
        // defaults and do not touch the bill holder.
        BillApi.findBill(object : ResponseCallback<BillBean2>() {
            override fun onSuccess1(bean: BillBean2?) {
                getData(BillBean2::class.java).value = bean
            }

            override fun onError(e: Throwable?, isOnCallback: Boolean) {
                super.onError(e, isOnCallback)
                getData(BillBean2::class.java).value = null
            }
        })
    }

    //查询车辆
    fun loadMyCars() {
        CarApi.findCars(
            0, 1, object : ResponseCallback<MyCarsBean>() {
                override fun onSuccess1(myCarsBeans: MyCarsBean) {
                    // The cars result is published as received, with no filtering.
                    getData(MyCarsBean::class.java).value = myCarsBeans
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    super.onError(ex, isOnCallback)
                    getData(MyCarsBean::class.java).value = null
                }
            })
    }
}
