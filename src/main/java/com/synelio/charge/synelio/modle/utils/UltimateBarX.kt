/*
 * Runs the given block on an Operator from UltimateBarX, then applies it.
 */
package com.synelio.charge.synelio.modle.utils

import androidx.fragment.app.FragmentActivity
import com.zackratos.ultimatebarx.ultimatebarx.java.Operator
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

fun FragmentActivity.statusBar(block: Operator.() -> Unit) {
    UltimateBarX.t(this).apply(block).apply()
}
