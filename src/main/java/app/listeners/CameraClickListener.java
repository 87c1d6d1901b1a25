/*
 * Forwards the click and its view to CameraViewModel.loadMoments, and does nothing else.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.camera.CameraViewModel;

public final class CameraClickListener implements View.OnClickListener {

    public CameraViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.loadMoments(view);
    }
}
