package app.listeners;

import android.view.View;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import com.garlador.client.ui.device.AllDevicesActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the device list, routing to third-party login when firstLaunch is false.
 */
public final class DiscoverDevicesListener implements View.OnClickListener {

    public DiscoverViewModel viewModel;

    @Override
    public void onClick(View view) {
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        AllDevicesActivity.open(view);
    }
}
