/*
 * Fetches a ViewModel from the receiver's store by reified type, returning the same instance on
 * repeated calls while that store lives.
 */
package com.mo.lib.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> ViewModelStoreOwner.createViewModel(): VM =
    ViewModelProvider(this).get(VM::class.java)
