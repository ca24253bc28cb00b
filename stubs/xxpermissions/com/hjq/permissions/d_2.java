// Stands in for XXPermissions' OnPermissionCallback under the name d_2 the old com.libs code
// implements it by.
package com.hjq.permissions;

public interface d_2 extends OnPermissionCallback {
}
