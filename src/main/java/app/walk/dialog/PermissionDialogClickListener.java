/*
 * Handles the two buttons of a popup about background location access: type 0 starts a permission
 * request for it, and any other type dismisses the popup.
 */
package app.walk.dialog;

import android.Manifest;
import android.view.View;

import app.activity.CallbackHub;
import app.ui.popups.ConfigurablePopup;
import permission.PermissionRequest;

/**
 * 权限申请对话框按钮监听
 */
public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int type;
    public final ConfigurablePopup dialog;

    public PermissionDialogClickListener(ConfigurablePopup d, int t) {
        type = t;
        dialog = d;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            // 申请后台定位权限
            PermissionRequest request = PermissionRequest.create(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            // The callback is attached before request() is called. It hands the result to a
            // CallbackHub that holds this popup and code 7.
            request.callback = new CallbackHub(dialog, 7);
            request.request();
        } else {
            // 关闭对话框
            dialog.dismiss();
        }
    }
}
