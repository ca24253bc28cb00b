// Stands in for XXPermissions' IPermissionInterceptor (com.hjq.permissions): hooks around a request.
// By default it asks the system and passes the results on to the callback; an implementation may,
// for example, explain the request first (then call the default requestPermissions) or lead to the
// settings page on a denial.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    default void requestPermissions(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    default void grantedPermissions(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                    boolean all, OnPermissionCallback callback) {
        callback.onGranted(grantedPermissions, all);
    }

    default void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                   boolean never, OnPermissionCallback callback) {
        callback.onDenied(deniedPermissions, never);
    }
}
