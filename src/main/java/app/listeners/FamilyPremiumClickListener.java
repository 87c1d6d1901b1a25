/*
 * Opens the subscribe page with source family_page on every tap. It then logs the premium home bar
 * event, but only for users past the firstLaunch check whose online VIP level is null or 0.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.config2.AppConfig;
import com.garlador.client.data.UserRepository;
import com.garlador.client.ui.family.FamilyViewModel;
import com.garlador.client.ui.vip.VIPActivity;

public final class FamilyPremiumClickListener implements View.OnClickListener {

    public FamilyViewModel viewModel;

    @Override
    public void onClick(View view) {
        View view2 = view;
        VIPActivity.openSubscribePage(view2, "family_page");

        if (AppConfig.firstLaunch) {
            // Assumes an online user exists whenever the flag is set, since the result is used
            // without a check.
            Integer vipLevel = UserRepository.getInstance().getOnlineUser().getVipLevel();

            if (vipLevel == null || vipLevel == 0) {
                Analytics.logEvent("event_premium_home_bar");
            }
        }
    }
}
