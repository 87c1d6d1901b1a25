/*
 * Opens the rules page whose address is held in the view model's message, with the device locale's
 * language added as the lang parameter. A null or empty message skips it.
 */
package app.listeners;

import android.view.View;

import app.util3.AndroidUtils;
import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.ui.web.WebViewActivity;

public final class LuckySpinRulesClickListener implements View.OnClickListener {

    public LuckySpinViewModel viewModel;

    @Override
    public void onClick(View view) {
        LuckySpinViewModel model = viewModel;

        String message = model.message;

        if (message == null || message.isEmpty()) {
            return;
        }

        // For an English locale the address gains ?lang=en. The screen title is passed empty.
        WebViewActivity.openWebView(view, model.message + "?lang=" + AndroidUtils.getLocale().getLanguage(), "");
    }
}
