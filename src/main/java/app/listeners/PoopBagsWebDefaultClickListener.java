package app.listeners;

import android.view.View;

import app.config2.AppConfig;
import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeViewModel;
import com.garlador.client.ui.web.WebViewActivity;

public final class PoopBagsWebDefaultClickListener implements View.OnClickListener {
    public PoopBagsSubscribeViewModel poopBagsSubscribeViewModel;

    @Override
    public void onClick(View view) {
        // Same opener as the other poop-bag listener, but with AppConfig.serverTermsUrl as the
        // first argument and the obtain-points title.
        WebViewActivity.openWebView(view, AppConfig.serverTermsUrl, AndroidUtils.getString(R.string.obtain_points));
    }
}
