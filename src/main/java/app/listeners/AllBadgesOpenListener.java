/*
 * Opens the all-badges screen and then logs an account badge analytics event. The home view model
 * must be set, but the listener does not otherwise use it.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.badges.AllBadgesActivity;
import com.garlador.client.ui.home.HomeViewModel;

import java.util.Objects;

import app.analytics.Analytics;

public final class AllBadgesOpenListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        HomeViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        AllBadgesActivity.open(view);
        Analytics.logEvent("event_account_badge");
    }
}
