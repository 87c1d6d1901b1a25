/*
 * Forwards the upload item click and its view to UploadItemModel.onClick.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.camera.UploadItemModel;

public final class UploadItemClickListener2 implements View.OnClickListener {

    public UploadItemModel model;

    @Override
    public void onClick(View view) {
        model.onClick(view);
    }
}
