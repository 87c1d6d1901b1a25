package app.listeners;

import android.view.View;

import app.config2.AppConfig;
import app.util3.AndroidUtils;

import com.garlador.client.ui.poopBags.PoopBagsSubscribeViewModel;
import com.garlador.client.ui.web.WebViewActivity;

public final class PoopBagsWebClickListener implements View.OnClickListener {
    public PoopBagsSubscribeViewModel poopBagsSubscribeViewModel;

    @Override
    public void onClick(View view) {
        // The title comes from a resource id written as a raw number, and
        // AppConfig.serverPrivacyUrl is the first argument.
        WebViewActivity.openWebView(view, AppConfig.serverPrivacyUrl, AndroidUtils.getString(2132018300));
    }
}
