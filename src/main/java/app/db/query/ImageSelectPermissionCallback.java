package app.db.query;

import android.Manifest;

import androidx.appcompat.app.AlertDialog;

import com.alrilin.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

import imagepicker.DismissClickListener;
import imagepicker.PermissionSettingsClickListener;
import permission.PermissionListener;
import permission.PermissionRequest;

/**
 * Answer to the permission request the image selector starts from its permission dialog
 * (PromptClickListener). permissions holds the names that were asked for. When they are granted a
 * request that included the camera opens the camera, any other one reloads the selector so its
 * images are scanned. A refusal offers the app's settings page, where the permission can still be
 * turned on.
 */
public final class ImageSelectPermissionCallback implements PermissionListener {
    public final ImageSelectorActivity activity;
    public final ArrayList permissions;

    public ImageSelectPermissionCallback(ImageSelectorActivity activity, ArrayList permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    /** Whether the camera permission was among the ones asked for. */
    public boolean asksCamera() {
        for (Object name : permissions) {
            if (Manifest.permission.CAMERA.equals(PermissionRequest.fullName(String.valueOf(name)))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onGranted() {
        if (activity.isFinishing()) {
            return;
        }
        if (asksCamera()) {
            activity.openCamera();
        } else {
            activity.recreate();
        }
    }

    @Override
    public void onDenied() {
        if (activity.isFinishing()) {
            return;
        }
        boolean camera = asksCamera();
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(camera ? "Camera permission is needed to take a photo."
                        : "Storage permission is needed to show your images.")
                .setNegativeButton(android.R.string.cancel, new DismissClickListener())
                .setPositiveButton("Settings", new PermissionSettingsClickListener(activity, camera))
                .show();
    }
}
