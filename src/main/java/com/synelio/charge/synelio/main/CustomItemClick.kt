/*
 * Click handler bound to one CustomListBean, passing the clicked view and that item's customName
 * to toNextActivity.
 */
package com.synelio.charge.synelio.main

import android.view.View
import com.synelio.charge.synelio.modle.beankt.CustomListBean
import com.synelio.charge.synelio.modle.function.toNextActivity

class CustomItemClick(private val item: CustomListBean) : (View) -> Unit {
    override fun invoke(v: View) {
        toNextActivity(v, item.customName)
    }
}
