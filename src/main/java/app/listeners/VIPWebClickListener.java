package app.listeners;

import android.view.View;

import app.config2.AppConfig;
import app.util3.AndroidUtils;
import com.garlador.client.ui.vip.VIPViewModel;
import com.garlador.client.ui.web.WebViewActivity;

/**
 * Opens the privacy policy (AppConfig.serverPrivacyUrl holds the startup urlPrivacy) in the web view screen. The view model is not used.
 */
public final class VIPWebClickListener implements View.OnClickListener {

    public VIPViewModel viewModel;

    @Override
    public void onClick(View view) {
        View view2 = view;
        WebViewActivity.openWebView(view2, AppConfig.serverPrivacyUrl, AndroidUtils.getString(2132018377));
    }
}
