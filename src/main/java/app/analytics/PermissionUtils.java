package app.analytics;

import android.os.Build;

import permission.PermissionRequest;

/**
 * Permission checks used before camera and storage work.
 */
public abstract class PermissionUtils {

    public static boolean hasPermission(String permission) {
        return PermissionRequest.isGranted(permission);
    }

    /** Android 10 and later: shared storage is written through MediaStore, without a permission. */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean requiresScopedStorage() {
        return isScopedStorage();
    }
}
