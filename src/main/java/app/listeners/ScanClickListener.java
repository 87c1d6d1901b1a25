/*
 * Opens the scan screen and logs the scan event. Users failing the AppConfig.firstLaunch check are
 * sent to third-party login instead. The view model is not read.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.family.FamilyViewModel;

public final class ScanClickListener implements View.OnClickListener {

    public FamilyViewModel viewModel;

    @Override
    public void onClick(View view) {
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        ScanActivity.open(view);
        Analytics.logEvent("event_scan");
    }
}
