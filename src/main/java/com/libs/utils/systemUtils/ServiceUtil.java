/*
 * Starts, stops and checks Android services through the application context returned by
 * AppHolder.app(). The start and stop helpers build an explicit Intent for the given class. The
 * two running checks compare a fully qualified class name against a running-service list, taken
 * from KActivityManager.INSTANCE in one case and straight from the system ActivityManager in the
 * other.
 */
package com.libs.utils.systemUtils;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.libs.AppHolder;
import com.libs.modle.manager.KActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers that start, stop and check services via the application context from AppHolder.app().
 */
public class ServiceUtil {

    /**
     * 判断服务是否在运行
     *
     * @param mServiceClass
     */
    public static boolean isRuning(Class<? extends Service> mServiceClass) {
        // Matching uses the fully qualified name from getName(), so true comes back only when a
        // running entry has exactly that class name; an empty list gives false.
        List<ActivityManager.RunningServiceInfo> infoList = KActivityManager.INSTANCE.getRunningServiceInfo();
        String className = mServiceClass.getName();
        for (ActivityManager.RunningServiceInfo info : infoList) {
            if (TextUtils.equals(className, info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 启动服务
     *
     * @param mClass
     */
    public static void startService(Class<?> mClass) {
        Intent mIntent = new Intent(AppHolder.app(), mClass);
        AppHolder.app().startService(mIntent);
    }


    public static boolean stopService(Class<?> mClass) {
        Intent mIntent = new Intent(AppHolder.app(), mClass);
        // Returns the result of Context.stopService, which is false when no matching service was
        // running.
        return AppHolder.app().stopService(mIntent);
    }


    /**
     * 判断服务是否在运行
     *
     * @param mServiceName
     */
    public static boolean isRuning(String mServiceName) {
        ActivityManager mActivityManager = (ActivityManager) AppHolder.app().getSystemService(Context.ACTIVITY_SERVICE);

        // Passing Integer.MAX_VALUE as the limit asks for every running service, and mServiceName
        // must be fully qualified to match.
        ArrayList<ActivityManager.RunningServiceInfo> runningServices = (ArrayList<ActivityManager.RunningServiceInfo>) mActivityManager.getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < runningServices.size(); i++) {
            if (runningServices.get(i).service.getClassName().equals(mServiceName)) {

                return true;
            }
        }
        return false;
    }
}
