/*
 * Opens ClickerMainActivity from the clicked view. The owner field is present but is never read.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.discover.DiscoverViewModel;
import com.garlador.client.ui.training.ClickerMainActivity;

/**
 * Opens the clicker from its Discover tile.
 */
public final class DiscoverClickListener implements View.OnClickListener {

    public DiscoverViewModel owner;

    @Override
    public void onClick(View view) {
        ClickerMainActivity.open(view);
    }
}
