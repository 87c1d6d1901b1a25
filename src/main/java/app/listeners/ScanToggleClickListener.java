package app.listeners;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.device.ScanViewModel;

import scan.CameraFlashController;

/**
 * Switches the scanner's torch: on when it is off, off when it is on. The view is selected while
 * the torch is on.
 */
public final class ScanToggleClickListener implements View.OnClickListener {

    public ScanViewModel viewModel;

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        while (!(context instanceof ScanActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof ScanActivity)) {
            return;
        }
        CameraFlashController preview = ((ScanActivity) context).binding.scanView.cameraPreview;
        if (preview == null) {
            return;
        }
        if (preview.isActive()) {
            preview.closeFlashlight();
        } else {
            preview.openFlashlight();
        }
        view.setSelected(preview.isActive());
    }
}
