/*
 * Opens ClickerMainActivity from the clicked view, the same target DiscoverClickListener opens.
 * The owner is never read.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.discover.DiscoverViewModel;
import com.garlador.client.ui.training.ClickerMainActivity;

public final class DiscoverTrainingClickListener implements View.OnClickListener {
    public DiscoverViewModel owner;

    @Override
    public void onClick(View view) {
        ClickerMainActivity.open(view);
    }
}
