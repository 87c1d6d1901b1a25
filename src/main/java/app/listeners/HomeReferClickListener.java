/*
 * A null current user is sent to third-party login and returns early. Only a logged-in user opens
 * the refer screen.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.session.UserSession;

import com.garlador.client.activity.referrer.ReferMainActivity2;
import com.garlador.client.ui.home.HomeViewModel;

public final class HomeReferClickListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        if (!(UserSession.getCurrentUser() != null)) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        ReferMainActivity2.open(view);
    }
}
