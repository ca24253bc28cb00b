/*
 * Refreshes the session in the background every five minutes through
 * NetHttpCommonKt.refreshSession. start() launches the service with a "3" flag extra. On SDK above
 * 20, onStartCommand refreshes once and submits pollLoop to the shared thread pool, which sleeps
 * an interval and refreshes while running stays true. On older SDKs a repeating alarm re-delivers
 * the start intent instead, and each delivery refreshes once. The volatile running flag is shared
 * by the main thread and the pool thread: startPolling sets it, onDestroy clears it, and stop()
 * ends the service through the intent saved by start().
 */
package com.synelio.charge.synelio.modle.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.libs.AppHolder;
import com.libs.utils.task.threadPool.ThreadPoolProxyFactory;
import com.libs.utils.tipsUtil.LogUtil;
import com.synelio.charge.synelio.modle.https.NetHttpCommonKt;

public class HttpsService extends Service {
    private volatile boolean running = false;
    private static Intent serviceIntent;
    /**
     * 300000 ms; used both as the alarm repeat period and as the sleep between polls.
     */
    private static long intervalMillis = 5 * 60 * 1000;  // 5分钟间隔
    public static void start() {
        try {
            serviceIntent = new Intent(AppHolder.app(), HttpsService.class);
            // onStartCommand does nothing unless this extra equals "3".
            serviceIntent.putExtra("flags", "3");
            // SDK above 20 starts the service directly and polls in-process; older versions
            // schedule an alarm that first fires now and then re-delivers this intent every
            // interval.
            if (Build.VERSION.SDK_INT > 20) {
                AppHolder.app().startService(serviceIntent);
            } else {
                PendingIntent pendingIntent = PendingIntent.getService(AppHolder.app(), 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) AppHolder.app().getSystemService(Context.ALARM_SERVICE);
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                            System.currentTimeMillis(),
                            intervalMillis,
                            pendingIntent);
            }
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**定时轮询任务*/
    private void refreshSession() {
        // Rechecked after each sleep so that no refresh runs once onDestroy has cleared the flag
        // mid-sleep.
        if (running) { // 检查服务是否运行
            NetHttpCommonKt.refreshSession(); // 执行Session刷新
        }
    }

    /**轮询线程*/
    private void pollLoop() {
        // Only running turning false ends the loop; an interrupt is printed and the loop simply
        // sleeps again.
        while (running) {
            try {
                Thread.sleep(intervalMillis);
                refreshSession(); // 调用封装的刷新方法
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public static void stop(){
        // Does nothing unless start() has already stored the intent in this process.
        if(serviceIntent!=null)
            AppHolder.app().stopService(serviceIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        // Lets the polling thread exit after its current sleep ends; nothing here interrupts that
        // thread.
        running = false;
        LogUtil.i("关闭定时刷SESSION");
        super.onDestroy();
    }

    /**5分钟后台定时刷新session*/
    @Override
    public int onStartCommand(Intent intent, int i, int i1) {
        LogUtil.i("启动定时刷SESSION");
        // 服务被系统重启时 intent 可能为 null
        String flags = intent != null ? intent.getStringExtra("flags") : null;
        boolean tags = "3".equals(flags);
        if(tags) {
            if (Build.VERSION.SDK_INT > 20) {
                // Refreshes at once, then the loop waits a full interval before each later
                // refresh; a repeated start while polling refreshes again but adds no second loop.
                NetHttpCommonKt.refreshSession();
                startPolling();
            } else {
                // Set only so refreshSession passes its check; no loop runs on this path, and each
                // alarm delivery refreshes once.
                running = true;
                refreshSession();
            }
        }
        return super.onStartCommand(intent, i, i1);
    }

    /**
     * Submits one loop; calls made while the loop is running do nothing.
     */
    public void startPolling() {
        if (running) {
            return;
        }
        running = true;
        ThreadPoolProxyFactory.getDefaultThreadPool().submit(this::pollLoop);
    }
}
