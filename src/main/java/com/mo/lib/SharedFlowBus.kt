/*
 * Event bus keyed by class, holding one shared flow per class in each of two maps. Plain flows
 * drop events nobody collects, while sticky flows replay the latest to new collectors.
 */
package com.mo.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

//Flow替代eventBus兼容粘性事件
object SharedFlowBus {
    private var events = ConcurrentHashMap<Any, MutableSharedFlow<Any>>()

    private var stickyEvents = ConcurrentHashMap<Any, MutableSharedFlow<Any>>()
    fun <T : Any?> on(objectKey: Class<T>): LiveData<T> {
        return with(objectKey).asLiveData()
    }

    fun <T : Any?> onSticky(objectKey: Class<T>): LiveData<T> {
        return withSticky(objectKey).asLiveData()
    }

    fun <T : Any?> with(
        objectKey: Class<T>,
    ): MutableSharedFlow<T> {
        // putIfAbsent keeps the first flow if two threads pass the check together, so all callers
        // with one class share one instance.
        if (!events.containsKey(objectKey)) {
            events.putIfAbsent(objectKey,
                MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST))
        }
        return events[objectKey] as MutableSharedFlow<T>
    }

    fun <T : Any?> withSticky(
        objectKey: Class<T>,
    ): MutableSharedFlow<T> {
        if (!stickyEvents.containsKey(objectKey)) {

            // Replay 1 means a collector subscribing after a post still gets that last value; on
            // overflow the oldest is dropped.
            stickyEvents.putIfAbsent(objectKey,
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST))
        }
        return stickyEvents[objectKey] as MutableSharedFlow<T>
    }
}
