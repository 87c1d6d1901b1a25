/*
 * Dialog button handler that only dismisses the dialog; it neither finishes the image selector
 * activity nor asks for any permission.
 */
package imagepicker;

import android.content.DialogInterface;

import com.alrilin.imageselector.ImageSelectorActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = ImageSelectorActivity.REQUEST_CODE;
        dialogInterface.dismiss();
    }
}
