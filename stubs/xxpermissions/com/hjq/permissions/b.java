// Stands in for the body of XXPermissions' default OnPermissionCallback.onDenied
// (com.hjq.permissions.b.a is the name the code calls it by): it does nothing.
package com.hjq.permissions;

import java.util.List;

public final class b {

    private b() {
    }

    public static void a(OnPermissionCallback callback, List<String> permissions, boolean never) {
    }
}
