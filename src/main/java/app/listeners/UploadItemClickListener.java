package app.listeners;

import android.view.View;

import com.garlador.client.ui.camera.UploadItemModel;

/**
 * A tap on an uploaded picture: the row model passes it to its screen with the picture's uri.
 */
public final class UploadItemClickListener implements View.OnClickListener {
    public UploadItemModel value;

    @Override
    public void onClick(View view) {
        value.onClick(view);
    }
}
