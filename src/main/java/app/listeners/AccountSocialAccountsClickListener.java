package app.listeners;

import android.view.View;

import com.garlador.client.ui.setting.AccountViewModel;
import com.garlador.client.ui.setting.SocialAccountsActivity;

/**
 * Account page's social accounts row: opens the social accounts (account binding) screen.
 */
public final class AccountSocialAccountsClickListener implements View.OnClickListener {

    public AccountViewModel viewModel;

    @Override
    public void onClick(View view) {
        SocialAccountsActivity.open(view);
    }
}
