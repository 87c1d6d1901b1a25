/*
 * Opens the device scan screen from Discover, or the login route when AppConfig.firstLaunch is
 * false. The device-scan event is logged only on the path that opens the scanner.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.config2.AppConfig;

import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

public final class DiscoverScanClickListener implements View.OnClickListener {
    public DiscoverViewModel owner;

    @Override
    public void onClick(View view) {
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        ScanActivity.open(view);
        Analytics.logEvent("event_device_scan");
    }
}
