/*
 * Extends LitePalSupport, so instances go through LitePal's ORM for persistence.
 */
package com.synelio.charge.synelio.modle.beankt

import org.litepal.crud.LitePalSupport

data class CustomsBean(
    var type: Int,
    var postion11: Int,
    val name: String
): LitePalSupport()
