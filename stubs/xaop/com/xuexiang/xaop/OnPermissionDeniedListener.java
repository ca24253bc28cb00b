// Stand-in for XAOP (com.xuexiang.xaop): told which permissions of a @Permission request were
// refused. Inert here: no weaving calls it.
package com.xuexiang.xaop;

import java.util.List;

public interface OnPermissionDeniedListener {
    void onDenied(List<String> permissionsDenied);
}
