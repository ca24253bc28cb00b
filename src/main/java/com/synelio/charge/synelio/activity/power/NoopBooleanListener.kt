/*
 * Shared (Boolean) -> Unit listener that ignores its argument and does nothing.
 */
package com.synelio.charge.synelio.activity.power

object NoopBooleanListener  : (Boolean) -> Unit  {
    override fun invoke(b: Boolean) {
    }
}
