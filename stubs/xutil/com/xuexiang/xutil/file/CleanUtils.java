// Stand-in for XUtil (com.xuexiang.xutil.file.CleanUtils): emptying the app's cache directories.
package com.xuexiang.xutil.file;

import android.os.Environment;

import com.xuexiang.xutil.XUtil;

public final class CleanUtils {

    private CleanUtils() {
    }

    /** cleanInternalCache(). */
    public static boolean d() {
        return FileUtils.u(XUtil.getContext().getCacheDir());
    }

    /** cleanExternalCache(): only while external storage is mounted. */
    public static boolean c() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && FileUtils.u(XUtil.getContext().getExternalCacheDir());
    }
}
