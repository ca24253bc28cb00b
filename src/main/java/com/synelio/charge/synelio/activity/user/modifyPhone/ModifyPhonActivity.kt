/*
 * First step of changing the phone number. The screen shows the current number, passed through
 * hideString, beside a label. When the user taps next, the app asks the server whether a charge is
 * in progress. If one is, the user is kept on this screen with a toast. Otherwise the user moves
 * on to ModifyPhone2Activity. Every outcome of that check writes the shared
 * MyApplication.chargingFlag.
 */
package com.synelio.charge.synelio.activity.user.modifyPhone

import android.view.View
import androidx.lifecycle.ViewModel
import com.libs.newa.utils.toActivity
import com.libs.newa.view_model.BaseViewModel
import com.libs.utils.ResUtil
import com.libs.utils.dataUtil.SpannableStringUtil
import com.libs.utils.dataUtil.StringUtil
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityModifyPhone1Binding
import com.synelio.charge.synelio.modle.MyApplication
import com.synelio.charge.synelio.modle.base.TDbBaseActivity
import com.synelio.charge.synelio.modle.bean.ChargingBean
import com.synelio.charge.synelio.modle.function.SpfModle
import com.synelio.charge.synelio.modle.function.UserManager
import com.synelio.charge.synelio.modle.https.ChargingApi
import com.synelio.charge.synelio.modle.https.ResponseCallback

//修改手机号1
class ModifyPhonActivity : TDbBaseActivity<ActivityModifyPhone1Binding, BaseViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.activity_modify_phone1

    /**
     * Returning null means this screen has no view model of its own, and all of its logic lives in
     * the activity.
     */
    override fun getVM(): ViewModel? {
        return null
    }

    override fun initData() {
        titleView?.setMidleText("修改手机号")
        // The label and the number are built as two separately sized and coloured pieces, then
        // written into tvModifyPhone1Phone.
        SpannableStringUtil.getBuilder("你的手机号：").setTextColor(ResUtil.getColor("#888888"))
            .setSize(13)
            .addString(StringUtil.hideString(UserManager.dbBean().phoneNum, 4, 4))
            .setSize(23)
            .setTextColor(ResUtil.getColor("#3A424D"))
            .addToTextView(bindView.tvModifyPhone1Phone)
    }

    override fun onDoubleClickUn(view: View?) {
        // The base handler runs first. After that, only the next button is handled, and any other
        // view id does nothing.
        super.onDoubleClickUn(view)
        when (view?.id) {
            R.id.tv_modify_phone1_ok -> {
                //下一步
                ChargingApi.checkCharging(object : ResponseCallback<com.synelio.charge.synelio.modle.bean.ChargingBean>() {
                    override fun onSuccess1(bean: ChargingBean) {
                        // The request is blocked only when data reads as true. Any other value
                        // lets the user continue.
                        if (bean.data.toBoolean()) {
                            MyApplication.chargingFlag = 1
                            showToast("充电中无法修改手机号")
                        } else {
                            MyApplication.chargingFlag = 0
                            // The stored map under "changing_list" is cleared before leaving this
                            // screen.
                            SpfModle.putMap<String, Any>(
                                "changing_list",
                                null
                            )
                            toActivity(activity, ModifyPhone2Activity::class.java)
                        }
                    }

                    // A zero-status reply also lets the user continue, but on this path the
                    // "changing_list" map is not cleared.
                    override fun onStatus0(data: String) {
                        MyApplication.chargingFlag = 0
                        toActivity(activity, ModifyPhone2Activity::class.java)
                    }

                    override fun onError(ex: Throwable, isOnCallback: Boolean) {
                        super.onError(ex, isOnCallback)
                        // On error the flag is reset to 0 but no navigation happens, so the user
                        // stays here and can tap again.
                        MyApplication.chargingFlag = 0
                    }
                })
            }
        }
    }

    fun onLoadComplete() {
    }
}
