package app.listeners;

import android.view.View;

import com.garlador.client.ui.tarot.PetTarotActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens pet tarot from the discover tools.
 */
public final class DiscoverPetTarotClickListener implements View.OnClickListener {
    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        PetTarotActivity.open(view);
    }
}
