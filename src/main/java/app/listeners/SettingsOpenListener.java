/*
 * Opens the settings page by URL with an animated transition from the clicked view. The home view
 * model is null-checked but not otherwise used.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.home.HomeViewModel;

import java.util.Objects;

import app.analytics.UrlRouter;

public final class SettingsOpenListener implements View.OnClickListener {

    public HomeViewModel viewModel;
    @Override
    public void onClick(View view) {
        HomeViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        String url = "https://www.garlador.com/app/setting";
        UrlRouter.openAnimated(view, url);
    }
}
