package app.listeners;

import android.view.View;

import app.config2.AppConfig;
import app.util3.AndroidUtils;
import com.garlador.client.ui.vip.VIPViewModel;
import com.garlador.client.ui.web.WebViewActivity;

/**
 * Opens the terms of use (AppConfig.serverTermsUrl holds the startup urlTerms) in the web view screen. The view model is not used.
 */
public final class VIPWebLinkClickListener implements View.OnClickListener {

    public VIPViewModel viewModel;

    @Override
    public void onClick(View view) {
        View view2 = view;
        WebViewActivity.openWebView(view2, AppConfig.serverTermsUrl, AndroidUtils.getString(2132018300));
    }
}
