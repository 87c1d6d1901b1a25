package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import app.config2.AppConfig;
import com.garlador.client.ui.setting.SettingViewModel;

/**
 * Opens the account page (account deletion) whose address comes from the start-up config
 * ("urlAccountDelete").
 */
public final class SettingAccountUrlClickListener implements View.OnClickListener {

    public SettingViewModel viewModel;

    @Override
    public void onClick(View view) {
        UrlRouter.openLink(view, AppConfig.deleteAccountUrl);
    }
}
