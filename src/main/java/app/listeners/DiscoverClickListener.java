package app.listeners;

import android.view.View;

import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Accepts clicks and does nothing with them or with its owner.
 */
public final class DiscoverClickListener implements View.OnClickListener {

    public DiscoverViewModel owner;

    @Override
    public void onClick(View view) {
        // Nothing to do on click
    }
}
