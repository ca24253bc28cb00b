/*
 * getData observes a key under the owner's lifecycle and casts each value to T unchecked; both
 * sendData overloads post identically, with arguments swapped.
 */
package com.mo.lib

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.mo.lib.liveeventbus.LiveEventBus

fun <T> LifecycleOwner.getData(key: String, block: (T) -> Unit) =
    LiveEventBus.get(key).observe(this, Observer { block(it as T) })

fun <T> sendData(key: String, it: T) {
    LiveEventBus.get(key).post(it)
}

fun <T> sendData(it: T, key: String) {
    LiveEventBus.get(key).post(it)
}
