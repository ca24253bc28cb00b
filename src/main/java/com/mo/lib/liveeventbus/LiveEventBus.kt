package com.mo.lib.liveeventbus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * An event bus keyed by name, on LiveData: every key has one channel, a post reaches the
 * observers of that key while their owner is at least started (an owner that is stopped gets the
 * latest value when it starts again), and an observer is removed with its owner.
 * observe() delivers only what is posted after it was called; observeSticky() also delivers the
 * value posted last before it.
 */
object LiveEventBus {

    private val bus = ConcurrentHashMap<String, Observable<Any>>()

    /**
     * The channel of key, for payloads of any type.
     */
    fun get(key: String): Observable<Any> = channel(key)

    /**
     * The channel of key, typed by the explicit type argument or by type. Both forms name the
     * same channel as get(key).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun <T> get(key: String, type: Class<T>? = null): Observable<T> = channel(key) as Observable<T>

    private fun channel(key: String): Observable<Any> =
        bus[key] ?: Observable<Any>().let { bus.putIfAbsent(key, it) ?: it }

    class Observable<T> internal constructor() {
        private val liveData = MutableLiveData<T>()

        /**
         * Counts the posts that reached the LiveData, so a new observer can tell the value it
         * finds there from the ones posted after it.
         */
        private var version = 0

        /**
         * The wrapper that observe() or observeSticky() registered for each observer.
         */
        private val wrappers = HashMap<Observer<in T>, Observer<T>>()

        /**
         * Posts value to every observer of this key; from another thread the post is handed to the
         * main thread.
         */
        fun post(value: T?) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                version++
                liveData.value = value
            } else {
                mainHandler.post { post(value) }
            }
        }

        /**
         * Observes the posts made from now on, while owner is at least started.
         */
        fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val startVersion = version
            register(owner, observer, Observer<T> { if (version > startVersion) observer.onChanged(it) })
        }

        /**
         * Observes like observe(), and also gets the value posted last before this call.
         */
        fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) {
            register(owner, observer, Observer<T> { observer.onChanged(it) })
        }

        /**
         * Registers wrapper for observer; the entry goes when owner is destroyed, as LiveData then
         * drops the wrapper itself.
         */
        private fun register(owner: LifecycleOwner, observer: Observer<in T>, wrapper: Observer<T>) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            wrappers[observer] = wrapper
            liveData.observe(owner, wrapper)
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) wrappers.remove(observer)
            })
        }

        /**
         * Stops observer before its owner is destroyed.
         */
        fun removeObserver(observer: Observer<in T>) {
            wrappers.remove(observer)?.let { liveData.removeObserver(it) }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
}
