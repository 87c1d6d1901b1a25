package permission;

/**
 * The answer to a PermissionRequest when the caller needs no permission lists.
 */
public interface PermissionListener {
    void onGranted();

    void onDenied();
}
