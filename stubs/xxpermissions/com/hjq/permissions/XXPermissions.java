// Stands in for XXPermissions (com.hjq.permissions.XXPermissions): checks runtime permissions and
// requests them through Android's own permission API (see PermissionFragment). The one/two-letter
// names are the ones the code calls: b0/N = with, p/q/r/n/o = permission, g = interceptor,
// t/q = request, m/l/g = isGranted, i/j = isDoNotAskAgainPermissions, z/u/x = startPermissionActivity.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions b0(Context context) {
        return with(context);
    }

    public static XXPermissions N(Context context) {
        return with(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            permission(permission);
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            permission(permission);
        }
        return this;
    }

    public XXPermissions p(String permission) {
        return permission(permission);
    }

    public XXPermissions q(List<String> permissions) {
        return permission(permissions);
    }

    public XXPermissions n(List<String> permissions) {
        return permission(permissions);
    }

    public XXPermissions r(String... permissions) {
        return permission(permissions);
    }

    public XXPermissions o(String... permissions) {
        return permission(permissions);
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public XXPermissions g(IPermissionInterceptor interceptor) {
        return interceptor(interceptor);
    }

    /**
     * Asks for the permissions not granted yet; when all are granted already, reports that at once.
     * The interceptor (if any) sees the request and the results first.
     */
    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        IPermissionInterceptor interceptor = this.interceptor != null ? this.interceptor : new IPermissionInterceptor() {
        };
        List<String> all = new ArrayList<>(permissions);
        // This stub checks neither the manifest nor an empty permission list, unlike
        // XXPermissions, which throws on these in debug mode; here an empty list counts as all
        // granted and is reported at once.
        if (isGranted(activity, all)) {
            interceptor.grantedPermissions(activity, all, all, true, callback);
        } else {
            interceptor.requestPermissions(activity, all, callback);
        }
    }

    public void t(OnPermissionCallback callback) {
        request(callback);
    }

    public void q(OnPermissionCallback callback) {
        request(callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    /**
     * This stub checks each permission only with checkSelfPermission, while XXPermissions has its
     * own checks for special permissions, such as all-files access or installing packages.
     */
    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean m(Context context, String... permissions) {
        return isGranted(context, permissions);
    }

    public static boolean l(Context context, List<String> permissions) {
        return isGranted(context, permissions);
    }

    public static boolean g(Context context, List<String> permissions) {
        return isGranted(context, permissions);
    }

    /**
     * True when one of the permissions is not granted and the system will not show its rationale,
     * i.e. the user chose not to be asked again.
     */
    public static boolean isDoNotAskAgainPermissions(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean i(Activity activity, List<String> permissions) {
        return isDoNotAskAgainPermissions(activity, permissions);
    }

    public static boolean j(Activity activity, List<String> permissions) {
        return isDoNotAskAgainPermissions(activity, permissions);
    }

    /**
     * Opens the app's page in the system settings, where permissions are granted by hand.
     */
    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * This stub ignores the permission list and always opens the app details page, while
     * XXPermissions picks the settings page that fits the permissions asked for.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        startPermissionActivity(context);
    }

    public static void z(Activity activity, List<String> permissions) {
        startPermissionActivity(activity, permissions);
    }

    public static void u(Activity activity, List<String> permissions) {
        startPermissionActivity(activity, permissions);
    }

    public static void x(Context context) {
        startPermissionActivity(context);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
