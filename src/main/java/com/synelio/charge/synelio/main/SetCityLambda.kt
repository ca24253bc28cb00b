package com.synelio.charge.synelio.main

import com.synelio.charge.synelio.modle.function.DbUtils

/**
 * Overwrites the stored bean's city with a fixed value and saves it.
 */
internal object SetCityLambda : () -> Unit {
    override fun invoke() {
        var bean = DbUtils.getBean()
        bean.city = " 中国 "
        bean.save()
    }
}
