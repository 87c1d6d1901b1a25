package app.listeners;

import android.view.View;

import com.garlador.client.ui.moments.PetHomeActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the pet home page from the discover tools.
 */
public final class DiscoverPetHomeClickListener implements View.OnClickListener {
    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        PetHomeActivity.open(view);
    }
}
