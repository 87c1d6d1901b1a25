package app.listeners;

import android.view.View;

import com.garlador.client.ui.camera.UploadItemModel;

/**
 * A tap on the "add picture" cell, whose row model has no uri: the screen starts picking.
 */
public final class UploadItemSelectClickListener implements View.OnClickListener {
    public UploadItemModel value;

    @Override
    public void onClick(View view) {
        value.onClick(view);
    }
}
