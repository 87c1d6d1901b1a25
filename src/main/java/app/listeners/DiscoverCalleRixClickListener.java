package app.listeners;

import android.view.View;

import com.garlador.client.meitu.ui.ai.CalleRixActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens CalleRix from the discover tools.
 */
public final class DiscoverCalleRixClickListener implements View.OnClickListener {
    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        CalleRixActivity.open(view);
    }
}
