/*
 * Click handler that posts JustBooleanBean(true) on the LiveEventBus key "ToMoreList" for
 * observers of that key.
 */
package com.synelio.charge.synelio.main

import android.view.View
import com.mo.lib.bean.JustBooleanBean
import com.mo.lib.liveeventbus.LiveEventBus

object ToMoreListClick : (View) -> Unit {
    override fun invoke(v: View) {
        LiveEventBus.get("ToMoreList").post(JustBooleanBean(true))
    }
}
