package app.listeners;

import android.view.View;

import com.garlador.client.activity.EventsListActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the events list from the discover tools.
 */
public final class DiscoverEventsClickListener implements View.OnClickListener {
    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        EventsListActivity.open(view);
    }
}
