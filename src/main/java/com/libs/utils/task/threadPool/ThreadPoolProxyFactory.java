package com.libs.utils.task.threadPool;

/**
 * The shared background pools.
 */
public class ThreadPoolProxyFactory {

    private static final CacheThreadPool DEFAULT_THREAD_POOL = new CacheThreadPool();

    /**
     * The shared unbounded pool for background work.
     */
    public static CacheThreadPool getDefaultThreadPool() {
        return DEFAULT_THREAD_POOL;
    }
}
