package app.listeners;

import android.view.View;

import com.garlador.client.ui.device.AllDevicesActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the grid of all devices from the discover tools.
 */
public final class DiscoverDevicesListener implements View.OnClickListener {
    public DiscoverViewModel viewModel;

    @Override
    public void onClick(View view) {
        AllDevicesActivity.open(view);
    }
}
