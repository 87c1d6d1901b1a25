/*
 * Opens AppConfig's privacy URL in WebViewActivity on click, passing along a string resource that
 * AndroidUtils resolves at the moment of the click.
 */
package listeners;

import android.view.View;

import com.garlador.client.ui.login.LoginViewModel;
import com.garlador.client.ui.web.WebViewActivity;

import app.util3.AndroidUtils;
import app.config2.AppConfig;

public final class LoginPrivacyLinkZhRHK implements View.OnClickListener {
    public LoginViewModel viewModel;

    @Override
    public void onClick(View view) {
        WebViewActivity.openWebView(view, AppConfig.privacyUrl, AndroidUtils.getString(2132018300));
    }
}
