/*
 * Opens the lost-pet edit page with type=report, then logs the lost-report analytics event. Unlike
 * the BCS and scan tiles, no login check comes first.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

import com.garlador.client.ui.discover.DiscoverViewModel;

public final class DiscoverLostReportClickListener implements View.OnClickListener {
    public DiscoverViewModel owner;

    @Override
    public void onClick(View view) {
        String url = "https://www.garlador.com/app/pet/lost_edit?type=".concat("report");
        UrlRouter.openAnimated(view, url);
        Analytics.logEvent("event_tools_app_lost_report");
    }
}
