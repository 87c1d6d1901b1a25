package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the lost-pet editor in flyer mode, the counterpart of the report entry.
 */
public final class DiscoverLostFlyerClickListener implements View.OnClickListener {
    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/pet/lost_edit?type=flyer");
    }
}
