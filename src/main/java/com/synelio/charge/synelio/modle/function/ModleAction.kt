/*
 * Routes user actions from the charging-station and user-centre screens to navigation or to other
 * activities, using the object returned by x() as the context for permission requests and activity
 * starts. toActionNavigation asks for location permission first and only then decides whether to
 * launch AMap navigation, show a toast, or show an offline dialog. toNextActivity maps a Chinese
 * feature label to a target activity, reading DbUtils.getBean() on every tap to choose between the
 * target and LoginActivity. The invoice entry alone makes a network call first and picks its
 * screen from the server reply, disabling the tapped view while that call is pending.
 */
package com.synelio.charge.synelio.modle.function

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import anet.channel.status.NetworkStatusHelper
import com.dylanc.longan.x
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.requestLocPermissions
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.activity.reservation.ReservationActivity
import com.synelio.charge.synelio.activity.user.activitys.EventsActivity
import com.synelio.charge.synelio.activity.user.cars.MyCarListActivity
import com.synelio.charge.synelio.activity.user.conllection.ConllectionActivity
import com.synelio.charge.synelio.activity.user.customservice.UserServiceActivity
import com.synelio.charge.synelio.activity.wallet.RechargeActivity
import com.synelio.charge.synelio.activity.wallet.WalletActivity
import com.synelio.charge.synelio.activity.wallet.card.CardAcountActivity
import com.synelio.charge.synelio.activity.wallet.coupon.CouponActivity
import com.synelio.charge.synelio.activity.wallet.invoices.InvoiceCreatTitleActivity
import com.synelio.charge.synelio.activity.wallet.invoices.MyInvoivesActivity
import com.synelio.charge.synelio.activity.wallet.redpacket.RedPacketActivity
import com.synelio.charge.synelio.main.custom.CustomsActivity
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.InvoiceBean
import com.synelio.charge.synelio.modle.beankt.InvoiceTitleListBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.gao_de.GaoDeUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findInvoiceTitleById
import com.synelio.charge.synelio.modle.utils.MapGeographicUtil
import com.xuexiang.xaop.annotation.Intercept
import okhttp3.Call
import java.io.IOException

/**
 * Does nothing at all when the permission request reports false; the station's coordinates and
 * name are passed unchanged to GaoDeUtils.
 */
fun toActionNavigation(bean: StationListBean) {
    x().requestLocPermissions { state ->
        if (state) {
            // A stored latitude of exactly 0.0 bypasses both the distance limit and the network
            // check and navigates straight away.
            if(DbUtils.getBean().latitude == 0.0){
                GaoDeUtils.startAMapNavigational(x(), bean.latiude, bean.longitude, bean.name)
            }else{
                val distance = MapGeographicUtil.formatDistance(bean.distance)
                // The limit is 5.5*1000 = 5500 in the unit returned by formatDistance, e.g. "6000"
                // shows the toast and "5000" goes on to the network check.
                if(distance.toDouble()>5.5*1000){
                    showToast("算路失败")
                }else{
                    // When offline, only the dialog is shown and navigation is not started.
                    if (!NetworkStatusHelper.isConnected()){
                        BaseIosDialog()
                            .setMsg("小德发现您没有联网,这样是无法算路成功的呦~")
                            .setRightTextView("知道了")
                            .show()
                    }else{
                        GaoDeUtils.startAMapNavigational(x(), bean.latiude, bean.longitude, bean.name)
                    }
                }
            }
        }
    }
}



/**
 * Labels matching no branch fall into the empty else and do nothing; view may be null and is read
 * only by the invoice branch.
 */
@Intercept(1)
fun toNextActivity(view: View?, bean:String){
    //按功能名跳转，需要登录的页面在未登录时跳转登录页
    when(bean){
        "我的爱车"->{
            if(DbUtils.getBean().isLogin){
                with(x()) { startActivity(Intent(this, MyCarListActivity::class.java).putExtras(bundleOf())) }
            }else{
                with(x()) { startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf())) }
            }
        }
        "精彩活动"->{
            // Opens without consulting the login state, unlike the other activity branches.
            with(x()) { startActivity(Intent(this, EventsActivity::class.java).putExtras(bundleOf())) }
        }
        "我的钱包"->{
            if(DbUtils.getBean().isLogin){
                with(x()) { startActivity(Intent(this, WalletActivity::class.java).putExtras(bundleOf())) }
            }else{
                with(x()) { startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf())) }
            }
        }
        "一键导航"->{
            // Shows a toast only and starts no activity.
            showToast("沟通产品")
        }
        "我的收藏"->{
            if(DbUtils.getBean().isLogin){
                with(x()) { startActivity(Intent(this, ConllectionActivity::class.java).putExtras(bundleOf())) }
            }else{
                with(x()) { startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf())) }
            }
        }
        "充值卡账户"->{
            if(DbUtils.getBean().isLogin){
                with(x()) { startActivity(Intent(this, CardAcountActivity::class.java).putExtras(bundleOf())) }
            }else{
                with(x()) { startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf())) }
            }
        }
        "我的发票"->{
            if(DbUtils.getBean().isLogin){
                // Disabling the view keeps further taps from firing more invoice-title requests
                // while this one is pending.
                view?.isClickable = false
                findInvoiceTitleById(object :KNetCallback<BaseBean<InvoiceBean>>(){
                    override fun onSuccess(call: Call, result: BaseBean<InvoiceBean>) {
                        // A status of exactly "1" opens the invoice list, and any other value
                        // opens the title-creation screen with InvoiceTitleListBean(2) under the
                        // "extra" key.
                        if(result.data.status == "1"){
                            with(x()) { startActivity(Intent(this, MyInvoivesActivity::class.java).putExtras(bundleOf())) }
                        }else{
                            with(x()) {
                                startActivity(Intent(this, InvoiceCreatTitleActivity::class.java)
                                    .putExtras(bundleOf("extra" to InvoiceTitleListBean(2))))
                            }
                        }
                        // Re-enabling only after 1000 ms means taps within one second of a
                        // successful reply are still ignored while the new activity opens.
                        view?.postDelayed({
                            view.isClickable = true
                        },1000)
                    }

                    override fun onStatusZero(zeroMsg: String) {
                    }

                    // The base callback's error handling runs first, then the view is re-enabled
                    // at once so the user can tap again.
                    override fun onError(call: Call, e: IOException) {
                        super.onError(call, e)
                        view?.isClickable = true
                    }
                })
            }else{
                with(x()) { startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf())) }
            }
        }
        "客服中心"->{
            if(DbUtils.getBean().isLogin){
                // Unlike the other branches, this one passes an "extra" entry holding an empty
                // string instead of an empty bundle.
                with(x()) { startActivity(Intent(this, UserServiceActivity::class.java).putExtras(bundleOf("extra" to ""))) }
            }else{
                with(x()) { startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf())) }
            }
        }
        "账户充值"->{
            if(DbUtils.getBean().isLogin){
                with(x()) { startActivity(Intent(this, RechargeActivity::class.java).putExtras(bundleOf())) }
            }else{
                with(x()) { startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf())) }
            }
        }
        "自定义功能"->{
            if(DbUtils.getBean().isLogin){
                with(x()) { startActivity(Intent(this, CustomsActivity::class.java).putExtras(bundleOf())) }
            }else{
                with(x()) { startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf())) }
            }
        }
        "预约充电"->{
            if(DbUtils.getBean().isLogin){
                with(x()) { startActivity(Intent(this, ReservationActivity::class.java).putExtras(bundleOf())) }
            }else{
                with(x()) { startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf())) }
            }
        }
        "我的优惠券"->{
            if(DbUtils.getBean().isLogin){
                with(x()) { startActivity(Intent(this, CouponActivity::class.java).putExtras(bundleOf())) }
            }else{
                with(x()) { startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf())) }
            }
        }
        "我的红包"->{
            if(DbUtils.getBean().isLogin){
                with(x()) { startActivity(Intent(this, RedPacketActivity::class.java).putExtras(bundleOf())) }
            }else{
                with(x()) { startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf())) }
            }
        }
        else->{}
    }

}
