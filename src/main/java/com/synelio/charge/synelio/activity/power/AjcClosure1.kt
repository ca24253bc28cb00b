/*
 * Unpacks the array given to the constructor and passes the activity, view and join point to the
 * static click body; the os argument given to run is ignored.
 */
package com.synelio.charge.synelio.activity.power

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original onClickView body
class AjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slots 0, 1 and 2 must hold these three types in this order, or the casts throw.
        GunDetailActivity.onClickView_aroundBody0(state[0] as GunDetailActivity, state[1] as View,
            state[2] as JoinPoint)
        return null
    }
}
