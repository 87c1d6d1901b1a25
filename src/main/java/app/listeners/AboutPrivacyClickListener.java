package app.listeners;

import android.view.View;

import app.config2.AppConfig;
import app.util3.AndroidUtils;
import com.garlador.client.ui.setting.AboutViewModel;
import com.garlador.client.ui.web.WebViewActivity;

/**
 * About page's privacy row: opens the privacy policy (AppConfig.serverPrivacyUrl holds the
 * startup urlPrivacy) in the web view screen. The view model is not used.
 */
public final class AboutPrivacyClickListener implements View.OnClickListener {

    public AboutViewModel viewModel;

    @Override
    public void onClick(View view) {
        WebViewActivity.openWebView(view, AppConfig.serverPrivacyUrl, AndroidUtils.getString(2132018377));
    }
}
