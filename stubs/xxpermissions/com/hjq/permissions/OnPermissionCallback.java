// Stands in for XXPermissions' OnPermissionCallback (com.hjq.permissions): the result of a request.
// onGranted gets the granted permissions (all: every one asked for was granted); onDenied the
// denied ones (never: the user chose not to be asked again).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
        b.a(this, permissions, never);
    }
}
