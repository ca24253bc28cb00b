package com.synelio.charge.synelio.main

/**
 * Reloads the fragment's data and hides views only when invoked with true.
 */
internal class ReshLoadLambda(
    private val fragment: HomeFragment
) :  (Boolean) -> Unit {
    override fun invoke(loginResh: Boolean) {
        if (loginResh) {
            fragment.loadDataOnShow()
            fragment.hideView()
        }
    }

}
