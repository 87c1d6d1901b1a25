package app.listeners;

import android.view.View;

import com.garlador.client.ui.camera.UploadItemModel;

/**
 * The remove badge on an uploaded picture: the screen drops that picture from its list.
 */
public final class UploadItemRemoveClickListener implements View.OnClickListener {
    public UploadItemModel value;

    @Override
    public void onClick(View view) {
        // A row without a screen has nothing to remove itself from.
        if (value.viewModel != null) {
            value.viewModel.onItemRemove(view, value.uri);
        }
    }
}
