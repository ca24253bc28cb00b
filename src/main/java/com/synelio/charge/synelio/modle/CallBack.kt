package com.synelio.charge.synelio.modle

/**
 * Told by the car list adapter once a car has been deleted, so the list can be reloaded.
 */
interface CallBack {
    fun onDeleted()
}
