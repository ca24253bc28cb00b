// Stand-in for XUtil (com.xuexiang.xutil.file.FileUtils): directory size, size text, emptying a
// directory, external storage state.
package com.xuexiang.xutil.file;

import android.os.Environment;

import java.io.File;
import java.util.Locale;

public final class FileUtils {

    private FileUtils() {
    }

    /** getDirLength(File): bytes of all files below the directory; 0 when it is no directory. */
    public static long F(File dir) {
        if (dir == null || !dir.isDirectory()) return 0;
        long length = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                length += file.isDirectory() ? F(file) : file.length();
            }
        }
        return length;
    }

    /** byte2FitMemorySize(long, int): the size in B, KB, MB or GB with [precision] decimals. */
    public static String b(long byteSize, int precision) {
        String pattern = "%." + precision + "f";
        if (byteSize < 1024) {
            return String.format(Locale.getDefault(), pattern + "B", (double) byteSize);
        } else if (byteSize < 1024L * 1024) {
            return String.format(Locale.getDefault(), pattern + "KB", (double) byteSize / 1024);
        } else if (byteSize < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), pattern + "MB", (double) byteSize / (1024 * 1024));
        } else {
            return String.format(Locale.getDefault(), pattern + "GB", (double) byteSize / (1024L * 1024 * 1024));
        }
    }

    /** deleteFilesInDir(File): deletes everything below the directory, keeps the directory. */
    public static boolean u(File dir) {
        if (dir == null) return false;
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() && !u(file)) return false;
                if (!file.delete()) return false;
            }
        }
        return true;
    }

    /** isSDCardEnable(). */
    public static boolean C0() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
