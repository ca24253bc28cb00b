package com.mo.lib.bean

/**
 * A single Int, posted as an event or a LiveData value.
 */
data class JustIntBean(var value: Int? = null)
