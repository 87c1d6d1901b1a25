/*
 * Dialog button handler that cancels the dialog and opens the system details settings screen for
 * this app's own package. It then records that settings were opened, in one of two activity flags
 * chosen by grantedFlag.
 */
package imagepicker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alrilin.imageselector.ImageSelectorActivity;

public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    public final ImageSelectorActivity activity;
    public final boolean grantedFlag;

    public PermissionSettingsClickListener(ImageSelectorActivity imageSelectorActivity, boolean z) {
        this.activity = imageSelectorActivity;
        this.grantedFlag = z;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ImageSelectorActivity imageSelectorActivity = this.activity;
        int i2 = ImageSelectorActivity.REQUEST_CODE;
        imageSelectorActivity.getClass();
        // Unlike dismiss, cancel also triggers the dialog's cancel listener if one is set.
        dialogInterface.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI is "package:" followed by the app's own package name, which points the
        // details screen at this app.
        intent.setData(Uri.parse("package:" + imageSelectorActivity.getPackageName()));
        imageSelectorActivity.startActivity(intent);
        // The flag is set after startActivity, so it marks a trip to settings that is already
        // underway.
        if (this.grantedFlag) {
            imageSelectorActivity.settingsOpenedWithFlag = true;
        } else {
            imageSelectorActivity.settingsOpened = true;
        }
    }
}
