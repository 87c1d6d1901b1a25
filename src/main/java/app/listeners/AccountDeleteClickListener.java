package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.config2.AppConfig;
import com.garlador.client.ui.setting.AccountViewModel;
import com.garlador.client.ui.web.WebViewActivity;

/**
 * Account page's last row: opens the account deletion page (AppConfig.deleteAccountUrl, from the
 * startup urlAccountDelete) in the web view screen, titled with the row's text.
 */
public final class AccountDeleteClickListener implements View.OnClickListener {

    public AccountViewModel viewModel;

    @Override
    public void onClick(View view) {
        WebViewActivity.openWebView(view, AppConfig.deleteAccountUrl, ((TextView) view).getText().toString());
    }
}
