package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the walk page with no pet preselected, with quick set to false as the family walk entry does.
 */
public final class DiscoverWalkListener implements View.OnClickListener {
    public DiscoverViewModel viewModel;

    @Override
    public void onClick(View view) {
        UrlRouter.openUrl("https://www.garlador.com/app/walking/index", "quick", "false", null);
    }
}
