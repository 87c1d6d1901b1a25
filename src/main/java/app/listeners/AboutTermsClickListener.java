package app.listeners;

import android.view.View;

import app.config2.AppConfig;
import app.util3.AndroidUtils;
import com.garlador.client.ui.setting.AboutViewModel;
import com.garlador.client.ui.web.WebViewActivity;

/**
 * About page's licence row: opens the terms of use (AppConfig.serverTermsUrl holds the startup
 * urlTerms) in the web view screen. The view model is not used.
 */
public final class AboutTermsClickListener implements View.OnClickListener {

    public AboutViewModel viewModel;

    @Override
    public void onClick(View view) {
        WebViewActivity.openWebView(view, AppConfig.serverTermsUrl, AndroidUtils.getString(2132018300));
    }
}
