package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.config2.AppConfig;
import app.session.UserSession;

import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.ui.vip.VIPActivity;

public final class HomePremiumAccountClickListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        // The VIP page opens for everyone; the event is logged only for logged-in users whose VIP
        // level is null or 0.
        VIPActivity.openSubscribePage(view, "account_page");
        if ((UserSession.getCurrentUser() != null)) {
            Integer vipType = UserSession.getCurrentUser().getVipLevel();
            if (vipType == null || vipType.intValue() == 0) {
                Analytics.logEvent("event_premium_tab_account");
            }
        }
    }
}
