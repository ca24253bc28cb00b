/*
 * Lazily builds an unbounded cached thread pool and routes execute, remove and submit through it,
 * rebuilding the pool if it has been shut down or terminated. Each call first runs the
 * double-checked initialisation, so callers need no setup step.
 */
package com.libs.utils.task.threadPool;

import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 功能介绍： 公用的无限子线程池
 */
@SuppressWarnings("unused")
public class CacheThreadPool {

    //定义一个volatile变量，防止指令重排
    private volatile ThreadPoolExecutor mExecutors;

    /**
     * 双重锁校验
     */
    private void initThreadPoolExecutor() {
        if (mExecutors == null || mExecutors.isShutdown() || mExecutors.isTerminated()) {
            synchronized (CacheThreadPool.class) {
                if (mExecutors == null || mExecutors.isShutdown() || mExecutors.isTerminated()) {
                    // No core threads and a SynchronousQueue mean each task goes to an idle thread
                    // or to a newly started one, so the thread count grows with the number of
                    // concurrent tasks.
                    mExecutors = new ThreadPoolExecutor(
                            0,//核心池线程数
                            Integer.MAX_VALUE,//最大线程数
                            60L,//闲置时线程存活时间
                            TimeUnit.MILLISECONDS,//超时单位
                            new SynchronousQueue<Runnable>());
                    //任务队列，直接把线程交给客户端处理
                }
            }
        }
    }

    public void execute(Runnable runnable) {
        initThreadPoolExecutor();
        mExecutors.execute(runnable);
    }

    public void remove(Runnable runnable) {
        initThreadPoolExecutor();
        mExecutors.remove(runnable);
    }

    public Future submit(Runnable runnable) {
        initThreadPoolExecutor();
        return mExecutors.submit(runnable);
    }
}
