package com.libs.utils.fileUtil;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.libs.AppHolder;

/**
 * content:// Uris for the app's own files, served by the app's FileProvider under the authority
 * "&lt;package name&gt;.fileprovider".
 */
public class FileProviderUtils {

    public static String getAuthority() {
        return AppHolder.app().getPackageName() + ".fileprovider";
    }

    public static Uri getUriForFile(java.io.File file) {
        return FileProvider.getUriForFile(AppHolder.app(), getAuthority(), file);
    }
}
