/*
 * Wraps a reply as a Data payload plus an Int status.
 */
package com.synelio.charge.synelio.modle.beankt

data class AcountTuiDatailBean(val data: Data,
                               val status: Int)
