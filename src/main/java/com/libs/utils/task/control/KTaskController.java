/*
 * Declares operations to post, delay, cancel and run Runnable tasks.
 */
package com.libs.utils.task.control;

@SuppressWarnings("unused")
public interface KTaskController {

    void post(Runnable runnable);

    void autoPost(Runnable runnable);

    void postDelayed(Runnable runnable, long delayMillis);

    void removeCallbacks(Runnable runnable);

    void run(Runnable runnable);
}
