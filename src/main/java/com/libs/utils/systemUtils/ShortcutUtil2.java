/*
 * Builds launcher shortcuts through ShortcutManager with a chained builder, and can only be
 * created from API 25 because the constructor throws below that. Callers set id, labels, icon and
 * a target class or Intent. They then either call added() once per shortcut and finally
 * createShortcut() to publish the queue as the dynamic shortcuts, or call createPinShortcut() to
 * ask the launcher to pin one. Only the Intent is cleared after each added(), so id and labels
 * carry over to the next entry unless set again. delete() and getShortcutInfoList() work on
 * shortcuts already registered with the system.
 */
package com.libs.utils.systemUtils;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.libs.R;

import java.util.ArrayList;
import java.util.List;

public class ShortcutUtil2 {
    private String id;
    private Context mContext;

    private String mShortLabel;
    private String mLongLabel;
    /**
     * Icon used when setmIconId is never called.
     */
    private int mIconId = R.mipmap.aa;
    private Intent mIntent;
    private Class<?> mClass;
    private ShortcutManager shortcutManager;

    /**
     * Shortcuts queued by added(); they reach the system only when createShortcut() runs.
     */
    List<ShortcutInfo> dynamicShortcuts = new ArrayList<>();

    public ShortcutUtil2(Context mContext) {
        // ShortcutManager exists from API 25 (N_MR1), so older devices fail at construction rather
        // than on first use.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            throw new UnsupportedOperationException("u can't instantiate me...");
        } else {
            this.mContext = mContext;
            shortcutManager = mContext.getSystemService(ShortcutManager.class);
        }
    }


    public ShortcutUtil2 added() {
        // A null Intent means none was given through setmIntent, so an explicit one targeting
        // mClass is built.
        if (mIntent == null) {
            mIntent = new Intent(mContext, mClass);
        }

        // ShortcutInfo requires its Intent to carry an action, so ACTION_VIEW is set here, also on
        // an Intent the caller supplied.
        mIntent.setAction(Intent.ACTION_VIEW);
        // The shortcut id is attached so the launched component can tell which shortcut opened it.
        mIntent.putExtra("shortcutId", id);
        ShortcutInfo shortcut = new ShortcutInfo.Builder(mContext, id)
                .setShortLabel(mShortLabel)
                .setLongLabel(mLongLabel)
                .setIcon(Icon.createWithResource(mContext, mIconId))
                .setIntent(mIntent)
                .build();
        dynamicShortcuts.add(shortcut);
        // Cleared so the next added() call builds a new Intent instead of overwriting this one,
        // which the queued shortcut still refers to.
        mIntent = null;
        return this;
    }


    @SuppressLint("NewApi")
    public void createPinShortcut() {
        if (mIntent == null) {
            mIntent = new Intent(mContext, mClass);
        }
        // Pinning requests need API 26; on older versions, or when the launcher cannot pin, the
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean isRequestPinShortcutSupported = shortcutManager.isRequestPinShortcutSupported();

            if (isRequestPinShortcutSupported) {
                if (mIntent == null) {
                    mIntent = new Intent(mContext, mClass);
                }

                mIntent.setAction(Intent.ACTION_VIEW);

                ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(mContext, id)
                        .setShortLabel(mShortLabel)
                        .setLongLabel(mLongLabel)
                        .setIcon(Icon.createWithResource(mContext, mIconId))
                        .setIntent(mIntent)
                        .build();
                // The result intent is wrapped in a broadcast PendingIntent so the system can
                // signal back once the user confirms pinning.
                Intent pinnedShortcutCallbackIntent =
                        shortcutManager.createShortcutResultIntent(pinShortcutInfo);
                PendingIntent successCallback = PendingIntent.getBroadcast(mContext, /* request code */ 0,
                        pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                shortcutManager.requestPinShortcut(pinShortcutInfo,
                        successCallback.getIntentSender());

            }
        }
    }

    @SuppressLint("NewApi")
    public void createShortcut() {
        // setDynamicShortcuts replaces all existing dynamic shortcuts with the queue, and an empty
        // queue is skipped so the current set stays as it is.
        if (dynamicShortcuts.size() != 0)
            shortcutManager.setDynamicShortcuts(dynamicShortcuts);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void delete() {
        List<ShortcutInfo> dynamicShortcuts = shortcutManager.getDynamicShortcuts();
        List<String> dynamicShortcutIdList = new ArrayList<>();
        for (ShortcutInfo info : dynamicShortcuts) {
            dynamicShortcutIdList.add(info.getId());
        }
        // Disabling first makes pinned copies of these shortcuts show the given message instead of
        // launching; the dynamic entries are then removed.
        shortcutManager.disableShortcuts(dynamicShortcutIdList, "已禁用");
        shortcutManager.removeDynamicShortcuts(dynamicShortcutIdList);


        List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
        List<String> pinnedShortcutList = new ArrayList<>();
        for (ShortcutInfo info : pinnedShortcuts) {
            pinnedShortcutList.add(info.getId());
        }
        // Pinned shortcuts can only be disabled by the app, not removed.
        shortcutManager.disableShortcuts(pinnedShortcutList, "已禁用");

        shortcutManager.removeAllDynamicShortcuts();

    }

    /**
     * 按类型（0 清单、1 动态、2 固定）收集快捷方式 id，并移除对应的动态快捷方式
     */
    @SuppressLint("NewApi")
    public void getShortcutInfoList(int type) {
        List<String> shortcutIdList = new ArrayList<>();
        List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
        // For example, type 1 collects the ids of the current dynamic shortcuts, and any value
        // other than 0, 1 or 2 collects the same ids through the fallback branch.
        if (type == 0) {
            shortcutInfoList = shortcutManager.getManifestShortcuts();
        } else if (type == 1) {
            shortcutInfoList = shortcutManager.getDynamicShortcuts();
        } else if (type == 2) {
            shortcutInfoList = shortcutManager.getPinnedShortcuts();
        } else {
            shortcutInfoList.addAll(shortcutManager.getDynamicShortcuts());
        }
        for (ShortcutInfo info : shortcutInfoList) {
            shortcutIdList.add(info.getId());
        }
        // Only dynamic shortcuts are removed, so manifest or pinned ids that are not also dynamic
        // stay in place.
        shortcutManager.removeDynamicShortcuts(shortcutIdList);
    }

    /**
     * Setters return this so calls can be chained before added() or createPinShortcut().
     */
    public ShortcutUtil2 setId(String id) {
        this.id = id;
        return this;
    }

    public ShortcutUtil2 setmShortLabel(String mShortLabel) {
        this.mShortLabel = mShortLabel;
        return this;
    }

    public ShortcutUtil2 setmLongLabel(String mLongLabel) {
        this.mLongLabel = mLongLabel;
        return this;
    }

    public ShortcutUtil2 setmIconId(int mIconId) {
        this.mIconId = mIconId;
        return this;
    }

    public ShortcutUtil2 setmIntent(Intent mIntent) {
        this.mIntent = mIntent;
        return this;
    }

    public ShortcutUtil2 setmClass(Class<?> mClass) {
        this.mClass = mClass;
        return this;
    }
}
