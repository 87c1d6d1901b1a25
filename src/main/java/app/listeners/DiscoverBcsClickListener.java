/*
 * Opens BCS records from the Discover screen, or the login route when AppConfig.firstLaunch is
 * false. The analytics event is logged only after the records screen opens, so the login path logs
 * nothing.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.config2.AppConfig;

import com.garlador.client.ui.discover.DiscoverViewModel;
import com.garlador.client.ui.testing.BCSRecordsActivity;

public final class DiscoverBcsClickListener implements View.OnClickListener {
    public DiscoverViewModel owner;

    @Override
    public void onClick(View view) {
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        BCSRecordsActivity.open(view);
        Analytics.logEvent("event_tools_app_bcs");
    }
}
