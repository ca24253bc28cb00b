/*
 * Builds Android app shortcuts from settings that the chained setters store in fields. For dynamic
 * shortcuts, the caller sets the id, labels and target class or intent, calls added() once per
 * shortcut, then calls createShortcut() to publish the collected list. createPinShortcut() instead
 * asks the launcher to pin one shortcut built from the same fields. delete() and
 * getShortcutInfoList() read the app's current shortcuts from ShortcutManager and disable or
 * remove them by id.
 */
package com.mo.lib.utils;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.mo.lib.R;

import java.util.ArrayList;
import java.util.List;

public class ShortcutUtil {
    private ShortcutManager shortcutManager;
    private String id;
    private String mShortLabel;
    private String mLongLabel;
    private Class<?> mClass;
    private int mIconId = R.drawable.aa;
    private Intent mIntent;
    private Context mContext;

    /**
     * Shortcuts collected by added(). The list is never cleared, so a second createShortcut()
     * publishes the earlier entries again.
     */
    List<ShortcutInfo> dynamicShortcuts =new ArrayList<>();
    public ShortcutUtil(Context context) {
        // Shortcut APIs start at API 25, so older devices fail here rather than at the first
        // ShortcutManager call.
        if (Build.VERSION.SDK_INT < 25) {
            throw new UnsupportedOperationException("u can't instantiate me...");
        }
        this.mContext=context;
        shortcutManager = context.getSystemService(ShortcutManager.class);
    }


    /**
     * ShortcutInfo.Builder needs a non-empty id, so setId must come first. Without setmIntent, an
     * intent to mClass is created. mIntent is reset to null afterwards, so the next added() builds
     * a fresh intent instead of reusing this one.
     */
    public ShortcutUtil added() {
        if (mIntent == null) {
            mIntent = new Intent(mContext, mClass);
        }
        //设置点击快捷方式执行的Intent
        mIntent.setAction(android.content.Intent.ACTION_VIEW);
        //设置快捷方式的id，便于区分
        mIntent.putExtra("shortcutId", id);
        //创建快捷方式的时候，必须设置响应动作的Intent和id
        ShortcutInfo dynamicShortcut = new ShortcutInfo.Builder(mContext, id)
                .setShortLabel(mShortLabel)
                .setLongLabel(mLongLabel)
                .setIcon(Icon.createWithResource(mContext, mIconId))
                .setIntent(mIntent)
                .build();
        dynamicShortcuts.add(dynamicShortcut);
        mIntent = null;
        return this;
    }


    @SuppressLint("NewApi")
    public void createPinShortcut() {
        if (mIntent == null) {
            mIntent = new Intent(mContext, mClass);
        }


        // Does nothing below API 26 or when the launcher cannot pin. Unlike added(), this keeps
        // mIntent and adds no shortcutId extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (shortcutManager.isRequestPinShortcutSupported()) {
                if (mIntent == null) {
                    mIntent = new Intent(mContext, mClass);
                }
                //设置点击快捷方式执行的Intent
                mIntent.setAction(android.content.Intent.ACTION_VIEW);
                ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(mContext, id)
                        .setShortLabel(mShortLabel)
                        .setLongLabel(mLongLabel)
                        .setIcon(Icon.createWithResource(mContext, mIconId))
                        .setIntent(mIntent)
                        .build();
                // The system sends this result intent through the PendingIntent once the pin
                // request is accepted.
                Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);
                PendingIntent successCallback =PendingIntent.getBroadcast(mContext, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                shortcutManager.requestPinShortcut(shortcutInfo,successCallback.getIntentSender());
            }
        }

    }


    @SuppressLint("NewApi")
    public void createShortcut() {
        // setDynamicShortcuts replaces every dynamic shortcut the app has published, so an empty
        // list is skipped rather than clearing them.
        if (dynamicShortcuts.size()!=0) {
            shortcutManager.setDynamicShortcuts(dynamicShortcuts);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void delete(){
        // Dynamic ids are disabled and then removed. Pinned shortcuts cannot be removed by the
        // app, so they are only disabled, which keeps them on the launcher with the given message.
        List<ShortcutInfo> dynamicShortcutList = shortcutManager.getDynamicShortcuts();
        List<String> dynamicShortcutIdList = new ArrayList<>();
        for (ShortcutInfo info : dynamicShortcutList){
            dynamicShortcutIdList.add(info.getId());
        }
        //禁用指定的快捷方式
        shortcutManager.disableShortcuts(dynamicShortcutIdList,"已禁用");
        //删除集合中的动态快捷方式
        shortcutManager.removeDynamicShortcuts(dynamicShortcutIdList);

        List<ShortcutInfo> pinnedShortcutList = shortcutManager.getPinnedShortcuts();
        List<String> pinnedShortcutIdList = new ArrayList<>();
        for (ShortcutInfo info : pinnedShortcutList){
            pinnedShortcutIdList.add(info.getId());
        }
        //禁用指定的快捷方式
        shortcutManager.disableShortcuts(pinnedShortcutIdList,"已禁用");

        //删除所有动态快捷方式
        shortcutManager.removeAllDynamicShortcuts();
    }


    /**
     * num selects the source: 0 is manifest, 1 is dynamic, 2 is pinned, and any other value is
     * dynamic. Whatever the source, the collected ids go to removeDynamicShortcuts, so num 1
     * removes every dynamic shortcut. Nothing is returned.
     */
    @SuppressLint("NewApi")
    public void getShortcutInfoList(int num){
        List<String> strings =new ArrayList<>();
        List<ShortcutInfo> shortcutInfoList=new ArrayList<>();
        if (num==0){
            //获取清单文件中定义的快捷方式
            shortcutInfoList=  shortcutManager.getManifestShortcuts();
        }else
        if (num==1){
            //获取通过应用程序Api发布的动态快捷方式
            shortcutInfoList= shortcutManager.getDynamicShortcuts();
        }else if (num==2){
            //获取固定快捷方式列表。
            shortcutInfoList= shortcutManager.getPinnedShortcuts();
        }else{
            shortcutInfoList.addAll(shortcutManager.getDynamicShortcuts());
        }

        for (ShortcutInfo shortcutInfo:shortcutInfoList
        ) {
            strings.add(shortcutInfo.getId());
        }

        shortcutManager.removeDynamicShortcuts(strings);
    }

    /**
     * Setters return this for chaining and stay in effect for later added() calls. Only mIntent is
     * consumed by added().
     */
    public ShortcutUtil setId(String id) {
        this.id = id;
        return this;
    }


    public ShortcutUtil setmShortLabel(String mShortLabel) {
        this.mShortLabel = mShortLabel;
        return this;
    }

    public ShortcutUtil setmLongLabel(String mLongLabel) {
        this.mLongLabel = mLongLabel;
        return this;
    }

    public ShortcutUtil setmClass(Class<?> mClass) {
        this.mClass = mClass;
        return this;
    }

    public ShortcutUtil setmIconId(int mIconId) {
        this.mIconId = mIconId;
        return this;
    }

    public ShortcutUtil setmIntent(Intent mIntent) {
        this.mIntent = mIntent;
        return this;
    }
}
