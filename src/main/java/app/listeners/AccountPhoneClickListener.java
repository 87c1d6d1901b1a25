package app.listeners;

import android.view.View;

import com.garlador.client.ui.setting.AccountViewModel;
import com.garlador.client.ui.setting.SocialAccountsActivity;

/**
 * Account page's phone row (it shows the bound phone number): opens the phone binding screen.
 */
public final class AccountPhoneClickListener implements View.OnClickListener {

    public AccountViewModel viewModel;

    @Override
    public void onClick(View view) {
        SocialAccountsActivity.open(view);
    }
}
