/*
 * Opens the home view model's shop URI with the view's context; when shopUrl is null, the click is
 * ignored silently.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.home.HomeViewModel;

import app.util3.AndroidUtils;

public final class HomeOpenLinkListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel.shopUrl != null) {
            AndroidUtils.openUri(view.getContext(), viewModel.shopUrl);
        }
    }
}
