package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import com.garlador.client.ui.setting.AccountViewModel;

/**
 * Account page's password row (its text reads set or change password): opens the change password
 * screen, which asks for the old password only when one is set.
 */
public final class AccountChangePasswordClickListener implements View.OnClickListener {

    public AccountViewModel viewModel;

    @Override
    public void onClick(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/change_password");
    }
}
