/*
 * Shows the details of a non-member charging order passed in under "extra", and on confirmation
 * records it for invoicing and moves on to the non-member list. initData fills the text views from
 * the bean and wires the confirm button. The button saves the bean through SpfModle, closes
 * NonMenberInvoiceInputActivity, starts NonMemberListActivity and then finishes.
 */
package com.synelio.charge.synelio.activity.wallet.invoices.nonmumber

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.k
import com.dylanc.longan.x
import com.mo.lib.utils.content.finishActivity
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityNoMember2Binding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.bean.NoMemberBean2
import com.synelio.charge.synelio.modle.function.SpfModle

class NonMenberOrderDetailActivity : BaseActivityLd<ActivityNoMember2Binding>() {
    override fun isImmerseBar(): Boolean {
        return true
    }

    lateinit var bean:NoMemberBean2
    override fun initData() {
        // The "extra" value is cast straight to NoMemberBean2, so a null or other type makes this
        // throw before any view is filled.
        bean=k<Any?>("extra").value as NoMemberBean2
        viewBinding.tvNomember2Carnum.text=bean.plateNumber
        // The amount spent is electricity money plus service money, passed through
        // getStringLimitSize(2); for example, 12.5 and 3.25 sum to 15.75 before formatting.
        viewBinding.tvNomember2MoneyHua.text=(bean.elecMoney + bean.serviceMoney).getStringLimitSize(2)
        viewBinding.tvNomember2Order.text=bean.orderId
        viewBinding.tvNomember2MoneyPay.text=bean.payMoney.toString()
        viewBinding.tvNomember2Dianliang.text="${bean.electQuantity}度"
        viewBinding.tvNomember2Start.text=bean.startTime
        viewBinding.tvNomember2End.text=bean.endTime
        //保存非会员开票订单,并跳转到非会员列表页
        viewBinding.tvNomember2Ok.setClick {
            // Disabling and hiding the button first means it cannot be tapped again while the save
            // and navigation run.
            it.isClickable=false
            it.visibility=View.GONE
            // The flag and the bean go into one builder chain, and only the trailing save() writes
            // them.
            SpfModle.getInstance().build().setUnMemberInvoice(true).setUnMumberInvoiceList(bean)
                .save()
            //这里完了就跳回 前两个页面
            finishActivity(NonMenberInvoiceInputActivity::class.java)
            val context = x()
            context.startActivity(Intent(context, NonMemberListActivity::class.java).putExtras(bundleOf()))
            x().finish()
        }
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        when(view.id){
            // The return row closes just this screen, with nothing saved.
            R.id.ll_nomember2_return->{
                finish()
            }
        }
    }
}
