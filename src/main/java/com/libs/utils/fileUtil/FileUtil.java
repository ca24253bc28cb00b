package com.libs.utils.fileUtil;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * The File for a path, or null for an empty path.
     */
    public static File getFileByPath(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }
}
