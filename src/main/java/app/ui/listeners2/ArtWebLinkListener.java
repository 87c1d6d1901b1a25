/*
 * Opens the art view model's rules URL in the in-app web view when it is clicked, and does nothing
 * if no URL is set.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.art.ArtViewModel;
import com.garlador.client.ui.web.WebViewActivity;

public final class ArtWebLinkListener implements View.OnClickListener {
    public ArtViewModel viewModel;

    @Override
    public void onClick(View v) {
        String linkUrl = viewModel.rulesUrl;
        // The URL is read when the click happens, so clicks made before rulesUrl is filled in are
        // simply ignored.
        if (linkUrl == null) {
            return;
        }
        WebViewActivity.openWebView(v, linkUrl, "");
    }
}
