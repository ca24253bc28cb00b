package com.synelio.charge.synelio.modle.beankt

/**
 * A member's car as the plate check answers it: carCharType is its auto-charge mode (10, 11 or
 * 12), carChargingElectric and carChargingAmount the limits that go with modes 10 and 11.
 */
data class UserCar(
    val carCharType: Int = 0,
    val carChargingElectric: Int = 0,
    val carChargingAmount: Int = 0,
)
