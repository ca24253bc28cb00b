/*
 * Click handler for a gun list item that requires a logged-in user and otherwise opens
 * LoginActivity. With type 0 it fetches the gun detail by code and opens GunDetailActivity when
 * checkGunState accepts it. With any other type it hands the item to block only if its status,
 * chargeStatus and reservation fields all match fixed values, and otherwise it shows a toast. The
 * view is unclickable while the request or check runs and is re-enabled on every logged-in path.
 */
package com.synelio.charge.synelio.modle

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.activity.power.GunDetailActivity
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.GunDetailBean
import com.synelio.charge.synelio.modle.beankt.GunInfoListBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.checkGunState
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findDetailByCode
import java.io.IOException
import okhttp3.Call

/**
 * Gun item click: type 0 opens the gun detail, otherwise hands a reservable gun to [block].
 */
class GunItemClick(private val type:Int, private val item: GunInfoListBean,private val block: ((GunInfoListBean) -> Unit)?) :(View)-> Unit{
    override fun invoke(view: View) {
        if (DbUtils.getBean().isLogin()){
            // Blocks repeated clicks until the request or check has finished
            view.isClickable = false
            if (type == 0){
                // The request is asynchronous, so the view stays disabled until one of these
                // callbacks re-enables it.
                findDetailByCode(item.code,object :KNetCallback<BaseBean<GunDetailBean>>(){
                    override fun onError(call: Call, e: IOException) {
                        super.onError(call, e)
                        view.isClickable = true
                    }

                    override fun onStatusZero(zeroMsg: String) {
                        showToast(zeroMsg)
                        view.isClickable = true
                    }

                    override fun onSuccess(call: Call, result: BaseBean<GunDetailBean>) {
                        if (checkGunState(result.data.superStatus,result.data.status,result.data.chargeStatus,true,result.data.tips)){
                            val context = x()
                            context.startActivity(Intent(context, GunDetailActivity::class.java).putExtras(bundleOf("extra" to result.data)))
                        }
                        // Re-enabling is delayed by one second, so a quick second tap cannot start
                        // the detail page again right after the first launch.
                        view.postDelayed({ view.isClickable = true },1000)
                    }
                })
            }else{
                // All three fields must match. Because block is nullable, a matching gun with a
                // null block leads to no action and no toast.
                if (item.status == "120010" && item.chargeStatus == "120024" && item.reservation == "1"){
                    block?.invoke(item)
                }else{
                    showToast("该枪不支持预约，请选择其他电枪！")
                }
                // This branch finishes synchronously, so the view can be re-enabled at once.
                view.isClickable = true
            }
        }else{
            val context = x()
            context.startActivity(Intent(context, LoginActivity::class.java).putExtras(bundleOf()))
        }
    }

}
