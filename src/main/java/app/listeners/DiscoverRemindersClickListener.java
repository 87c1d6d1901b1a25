package app.listeners;

import android.view.View;

import com.garlador.client.ui.reminders.RemindersListActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the reminders list from the discover tools.
 */
public final class DiscoverRemindersClickListener implements View.OnClickListener {
    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        RemindersListActivity.open(view);
    }
}
