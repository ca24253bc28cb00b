/*
 * Copies the pay type selected in pmvActGunDetail2 into activity.creditPayType, then ends loading.
 */
package com.synelio.charge.synelio.activity.power

class CreditPayTypeReset(private val activity: GunDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.creditPayType = activity.viewBinding.pmvActGunDetail2.selectedPayType
        activity.loadingOver()
    }
}
