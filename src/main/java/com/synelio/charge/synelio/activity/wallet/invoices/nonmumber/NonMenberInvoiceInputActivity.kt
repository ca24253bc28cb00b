/*
 * Takes a plate number and a merchant order number, then makes two nested network calls. The plate
 * is checked first, and the order is looked up only if that check returns 1. A found order that is
 * not already in the stored invoice list gets the plate copied in and is opened in
 * NonMenberOrderDetailActivity. The first order added also saves its expiry time. kkm and
 * imageView are set up in initData, which must run before any click or focus event.
 */
package com.synelio.charge.synelio.activity.wallet.invoices.nonmumber

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.utils.isFastClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.view.addInputFilterLimit
import com.mo.lib.utils.view.getInputFilterLength
import com.mo.lib.view.keyboards.KingKeyboardMod
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityNoMemberBinding
import com.synelio.charge.synelio.modle.bean.NoMemberBean
import com.synelio.charge.synelio.modle.bean.NoMemberBean2
import com.synelio.charge.synelio.modle.function.SpfModle
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkPlateNumber
import com.synelio.charge.synelio.modle.https.getVistorByOrderId
import com.synelio.charge.synelio.modle.utils.registerTwt2
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import okhttp3.Call

class NonMenberInvoiceInputActivity : BaseVbActivity<ActivityNoMemberBinding>() {
    lateinit var kkm: KingKeyboardMod
    /**
     * Assigned only by the registerTwt2 callback. The focus listener reads it, so that callback
     * must have run before the plate field gains focus.
     */
    lateinit var imageView: ImageView

    override fun getTitleView(): View? {
        setStatusBarDark()
        return KTitleView2(this).setMidleText("非会员发票")
    }

    override fun initData() {
        kkm = KingKeyboardMod(this, viewBinding.llInoMember).registerTwt2(viewBinding.etNomemberCar) { imageView = it }
        // The plate field is capped at 10 characters and the order field at 30.
        viewBinding.etNomemberCar.addInputFilterLimit(getInputFilterLength(10))
        viewBinding.etNomemberCar.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) imageView.visibility = View.VISIBLE
            else imageView.visibility = View.INVISIBLE
        }
        viewBinding.etNomemberOrder.addInputFilterLimit(getInputFilterLength(30))
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            // -3: cancel key of the keyboard
            R.id.ll_nomember -> kkm.sendKey(-3)
            R.id.tv_nomember_ok -> {
                val plateNumber = viewBinding.etNomemberCar.text.toString()
                val orderNumber = viewBinding.etNomemberOrder.text.toString()
                // Empty fields stop here with a toast, before any request is sent.
                if (isEmpty(plateNumber)) {
                    showToast("请输入充电车辆车牌号")
                    return
                }
                if (isEmpty(orderNumber)) {
                    showToast("请输入商户订单号")
                    return
                }
                // Both requests are sent only when isFastClick(1500L) returns true.
                if (isFastClick(1500L)) {
                    checkPlateNumber(plateNumber, object : KNetCallback<String>() {
                        override fun onSuccess(call: Call, result: String) {
                            // The reply string is parsed as an Int. Only 1 moves on to the order
                            // lookup, and any other number shows a toast. A reply that is not a
                            // number makes toInt throw a NumberFormatException.
                            if (result.toInt() != 1) {
                                showToast("请输入正确车牌号！")
                            } else {
                                getVistorByOrderId(plateNumber, orderNumber, object : KNetCallback<NoMemberBean>() {
                                    override fun onSuccess(call: Call, result: NoMemberBean) {
                                        // A missing data object ends the flow silently, with no
                                        // toast.
                                        if (result.data == null) return
                                        if (check(result.data.data)) { //检查此单是否之前添加过
                                            // The expiry is written only while the stored time is
                                            // 0L. After that, later orders leave the first expiry
                                            // unchanged.
                                            if (SpfModle.getUserInf().unMumberInvoiceTime == 0L) {
                                                SpfModle.getInstance().build().setUnMumberInvoiceTime(result.data.expire).save()//设置非会员失效期
                                            }
                                            // The entered plate is copied into the bean before it
                                            // is passed on. The bean must be a type that bundleOf
                                            // accepts, or bundleOf throws.
                                            result.data.data.plateNumber = plateNumber
                                            val context = x()
                                            val intent = Intent(context, NonMenberOrderDetailActivity::class.java)
                                                    .putExtras(bundleOf("extra" to result.data.data))
                                            context.startActivity(intent)
                                        }
                                    }
                                })
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * 检查添加的订单是否已被添加
     */
    private fun check(nmb: NoMemberBean2): Boolean {
        val list = SpfModle.getUserInf().unMumberInvoiceListBean
        // Compares orderId against every stored entry and shows a toast for each match. A null
        // stored list counts as not added, so it returns true.
        var notAdded = true
        if (list != null) {
            for (i in list.indices) {
                val b = list[i]
                if (nmb.orderId == b.orderId) {
                    showToast("此订单已经添加过，请选择其他订单！")
                    notAdded = false
                }
            }
        }
        return notAdded
    }
}
