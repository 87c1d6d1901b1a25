package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util3.AndroidUtils;

import java.util.ArrayList;

/**
 * Asks the user for runtime permissions. A short name such as "CAMERA" stands for
 * "android.permission.CAMERA". When everything is granted already the answer comes at once;
 * otherwise PermissionActivity shows the system prompt and hands the answer back.
 * <p>
 * callback is a PermissionListener or an ActionCallback. grantListener is told when all were
 * granted, denyListener when any was refused (each may be a PermissionListener or a Runnable).
 */
public final class PermissionRequest {
    /** The request PermissionActivity is showing; one at a time. */
    public static PermissionRequest pending;

    public final String[] permissions;
    public Object callback;
    public Object grantListener;
    public Object denyListener;

    public PermissionRequest(String... permissions) {
        String[] names = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            names[i] = fullName(permissions[i]);
        }
        this.permissions = names;
    }

    public static PermissionRequest create(String... permissions) {
        return new PermissionRequest(permissions);
    }

    public static PermissionRequest of(String... permissions) {
        return new PermissionRequest(permissions);
    }

    public static PermissionRequest permission(String... permissions) {
        return new PermissionRequest(permissions);
    }

    public static String fullName(String permission) {
        return permission.indexOf('.') < 0 ? "android.permission." + permission : permission;
    }

    /** Whether every one of the permissions is granted. */
    public static boolean isGranted(String... permissions) {
        Context context = AndroidUtils.app;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, fullName(permission)) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(String permission) {
        return isGranted(permission);
    }

    public void request() {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            deliver(granted, new ArrayList<>(), denied);
            return;
        }
        pending = this;
        Context context = AndroidUtils.app;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void execute() {
        request();
    }

    public void start() {
        request();
    }

    /**
     * Sorts the prompt's answer: a refused permission whose rationale may no longer be shown is
     * refused for good.
     */
    public void onResult(Activity activity, String[] names, int[] results) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> deniedForever = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(names[i]);
            } else {
                denied.add(names[i]);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, names[i])) {
                    deniedForever.add(names[i]);
                }
            }
        }
        deliver(granted, deniedForever, denied);
    }

    public void deliver(ArrayList<String> granted, ArrayList<String> deniedForever, ArrayList<String> denied) {
        boolean allGranted = denied.isEmpty();
        if (callback instanceof PermissionListener) {
            if (allGranted) {
                ((PermissionListener) callback).onGranted();
            } else {
                ((PermissionListener) callback).onDenied();
            }
        } else if (callback instanceof ActionCallback) {
            if (!granted.isEmpty()) {
                ((ActionCallback) callback).onGranted(granted);
            }
            if (!allGranted) {
                ((ActionCallback) callback).onDenied(deniedForever, denied);
            }
        }
        notify(allGranted ? grantListener : denyListener, allGranted);
    }

    public static void notify(Object listener, boolean granted) {
        if (listener instanceof PermissionListener) {
            if (granted) {
                ((PermissionListener) listener).onGranted();
            } else {
                ((PermissionListener) listener).onDenied();
            }
        } else if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        }
    }
}
