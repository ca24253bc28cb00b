package com.mo.lib.bean

/**
 * A single Boolean, posted as an event or a LiveData value.
 */
data class JustBooleanBean(var value: Boolean? = null)
