/*
 * Dialog button handler whose mode picks its action. Mode 0 dismisses the dialog and requests
 * camera access again with request code 18, adding write-external-storage when scoped storage is
 * not in use. Any other mode dismisses the dialog and finishes the selector activity.
 */
package imagepicker;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.alrilin.imageselector.ImageSelectorActivity;

import app.analytics.PermissionUtils;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ImageSelectorActivity activity;

    public PermissionDialogClickListener(ImageSelectorActivity imageSelectorActivity, int i) {
        this.mode = i;
        this.activity = imageSelectorActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                ImageSelectorActivity imageSelectorActivity = this.activity;
                int i2 = ImageSelectorActivity.REQUEST_CODE;
                imageSelectorActivity.getClass();
                dialogInterface.dismiss();
                // Under scoped storage the array holds only CAMERA; otherwise it holds CAMERA and
                // WRITE_EXTERNAL_STORAGE. The result comes back to the activity under request code
                // 18.
                ActivityCompat.requestPermissions(imageSelectorActivity, !PermissionUtils.isScopedStorage() ? new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"} : new String[]{"android.permission.CAMERA"}, 18);
                break;
            default:
                ImageSelectorActivity imageSelectorActivity2 = this.activity;
                int i3 = ImageSelectorActivity.REQUEST_CODE;
                imageSelectorActivity2.getClass();
                dialogInterface.dismiss();
                // Dismissal comes first, so the dialog is closed before the activity finishes.
                imageSelectorActivity2.finish();
                break;
        }
    }
}
