// Stands in for XXPermissions (com.hjq.permissions.XXPermissions) under the name j the old com.libs
// code calls it by: N = with, u/E = startPermissionActivity.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public final class j {

    private j() {
    }

    public static XXPermissions N(Context context) {
        return XXPermissions.with(context);
    }

    public static void u(Activity activity, List<String> permissions) {
        XXPermissions.startPermissionActivity(activity, permissions);
    }

    public static void E(Context context, List<String> permissions) {
        XXPermissions.startPermissionActivity(context, permissions);
    }
}
