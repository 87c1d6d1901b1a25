/*
 * Checks AppConfig.firstLaunch on each tap before navigating from Discover.
 */
package app.listeners;

import android.view.View;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import com.garlador.client.ui.discover.DiscoverViewModel;
import com.garlador.client.ui.reminders.RemindersListActivity;

/**
 * Opens the reminder list, routing to third-party login when firstLaunch is false.
 */
public final class DiscoverRemindersClickListener implements View.OnClickListener {

    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        // When firstLaunch is false, the tap opens third-party login instead, and the return stops
        // the reminder list from opening as well.
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        RemindersListActivity.open(view);
    }
}
