/*
 * Opens the check-in screen and logs its event. Users failing the AppConfig.firstLaunch check are
 * sent to third-party login instead. The view model is not read.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import com.garlador.client.ui.family.FamilyViewModel;
import com.garlador.client.ui.task.CheckInActivity;

public final class CheckInClickListener implements View.OnClickListener {

    public FamilyViewModel viewModel;

    @Override
    public void onClick(View view) {
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        CheckInActivity.open(view);
        Analytics.logEvent("event_home_checkin");
    }
}
