package com.mo.lib.bean

/**
 * A single String, posted as an event or a LiveData value.
 */
data class JustStringBean(var value: String? = null)
