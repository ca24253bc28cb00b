/*
 * Data class pairing an appKey with a type and an integer status; unlike the others, it is not
 * Serializable.
 */
package com.synelio.charge.synelio.modle.beankt

data class LinkInfoListBean(val appKey: String,
                            val type: String,
                            val status: Int)
