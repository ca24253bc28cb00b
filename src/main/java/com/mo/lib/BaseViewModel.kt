package com.mo.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A ViewModel that keeps one LiveData per data class, and a loading state that the Vbm pages
 * follow (0 shows their loading dialog, 1 closes it).
 */
open class BaseViewModel : ViewModel() {

    private val map = HashMap<Class<*>, MutableLiveData<*>>()

    /** The same class always gives the same LiveData. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(className: Class<T>): MutableLiveData<T> =
        map.getOrPut(className) { MutableLiveData<T>() } as MutableLiveData<T>

    val loadingStatus = MutableLiveData<Int>()

    var loadingType: Int
        get() = loadingStatus.value ?: -1
        @JvmName("putLoadingType")
        set(value) {
            loadingStatus.value = value
        }

    fun setLoadingType(type: Int) {
        loadingType = type
    }
}
