/*
 * Data-binding adapter that writes a coupon amount into a TextView, with the yuan sign at size 25
 * before the amount at size 30.
 */
package com.synelio.charge.synelio.modle.function

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dylanc.longan.n
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setSize
import com.synelio.charge.synelio.modle.beankt.CouponBean

//优惠卷价格格式化
@BindingAdapter("setCouponMoneyStr")
fun TextView.setCouponMoneyStr(bean: CouponBean?) {
    // A null bean leaves the view's text and colour untouched.
    bean?.let { data ->
        SpannableStringUtil().add("¥") { setSize(25) }
            .add(data.money.getStringLimitSize()) { setSize(30) }.inToView(this)
        setTextColor(n(if (data.myUseType == 0) "#ffffff"
        else "#8B8B8B"))
    }
}
