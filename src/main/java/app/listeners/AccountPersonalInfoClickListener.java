package app.listeners;

import android.view.View;

import com.garlador.client.ui.setting.AccountViewModel;
import com.garlador.client.ui.setting.PersonalInfoActivity;

/**
 * Account page's personal info row: opens the personal info editor.
 */
public final class AccountPersonalInfoClickListener implements View.OnClickListener {

    public AccountViewModel viewModel;

    @Override
    public void onClick(View view) {
        PersonalInfoActivity.open(view);
    }
}
