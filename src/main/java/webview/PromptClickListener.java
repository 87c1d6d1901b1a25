/*
 * Dialog button handler whose action decides how target and payload are read. Action 0 treats them
 * as a JsPromptResult and the EditText holding the user's text; any other action treats them as an
 * ImageSelectorActivity and the list of permission names to request.
 */
package webview;

import permission.PermissionRequest;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import app.db.query.ImageSelectPermissionCallback;

import com.alrilin.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public final class PromptClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    public PromptClickListener(int i, Object target, Object payload) {
        this.action = i;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.action) {
            case 0:
                ((JsPromptResult) target).confirm(((EditText) payload).getText().toString());
                return;
            default:
                int marker = ImageSelectorActivity.classMarker;
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) target;
                imageSelectorActivity.getClass();
                // Dismisses the dialog before starting the permission request, then gives
                // ImageSelectPermissionCallback the activity and the same list.
                dialogInterface.dismiss();
                ArrayList list = (ArrayList) payload;
                PermissionRequest request = PermissionRequest.of((String[]) list.toArray(new String[0]));
                request.callback = new ImageSelectPermissionCallback(imageSelectorActivity, list);
                request.request();
                return;
        }
    }
}
