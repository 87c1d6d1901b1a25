/*
 * Sends a click, with the item's uri, to the owning view model's onItemClick. The click is ignored
 * when the item has no view model.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.camera.UploadItemModel;

public final class UploadItemClickListener3 implements View.OnClickListener {

    public UploadItemModel model;

    @Override
    public void onClick(View v) {
        if (model.viewModel != null) {
            model.viewModel.onItemClick(v, model.uri);
        }
    }
}
