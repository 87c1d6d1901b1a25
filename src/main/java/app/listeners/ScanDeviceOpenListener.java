package app.listeners;

import android.view.View;

import com.garlador.client.ui.device.AllDevicesActivity;
import com.garlador.client.ui.device.ScanViewModel;

/**
 * Opens the list of all devices from the scan screen.
 */
public final class ScanDeviceOpenListener implements View.OnClickListener {

    public ScanViewModel viewModel;

    @Override
    public void onClick(View view) {
        AllDevicesActivity.open(view);
    }
}
