/*
 * A null current user is sent to third-party login and returns early. Only a logged-in user
 * reaches the coupon screen.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.session.UserSession;

import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.ui.vip.CouponActivity;

public final class HomeCouponClickListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        if (!(UserSession.getCurrentUser() != null)) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        CouponActivity.open(view);
    }
}
