package app.listeners;

import android.view.View;

import com.garlador.client.ui.camera.CameraActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the in-app camera from the discover tools.
 */
public final class DiscoverCameraClickListener implements View.OnClickListener {
    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        CameraActivity.open(view);
    }
}
