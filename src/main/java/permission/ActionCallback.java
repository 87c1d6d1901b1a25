package permission;

import java.util.ArrayList;

/**
 * The answer to a PermissionRequest: the granted permissions, or the refused ones (those refused
 * for good, then all refused).
 */
public interface ActionCallback {
    void onGranted(ArrayList granted);

    void onDenied(ArrayList deniedForever, ArrayList denied);
}
