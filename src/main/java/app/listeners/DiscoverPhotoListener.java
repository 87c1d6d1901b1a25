/*
 * A Discover click handler that sends the tapped view and a fixed page address to
 * UrlRouter.openAnimated, skipping the firstLaunch login check.
 */
package app.listeners;

import android.view.View;
import app.analytics.UrlRouter;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the photo editor.
 */
public final class DiscoverPhotoListener implements View.OnClickListener {

    public DiscoverViewModel viewModel;

    @Override
    public void onClick(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/meitu");
    }
}
