/*
 * Abstract lifecycle observer whose two hooks are bound by annotation to the start and stop events
 * of whatever lifecycle it is added to.
 */
package com.mo.lib

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class ApplicationObserver : LifecycleObserver {
    /**
     * 进入前台监听
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    abstract fun onAppBack()

    /**
     *进入后台监听
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    abstract fun onAppLeave()
}
