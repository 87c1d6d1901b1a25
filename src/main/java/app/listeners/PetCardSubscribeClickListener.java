package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;

import com.garlador.client.ui.device.card.PetCardViewModel;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;

/**
 * Opens the poop-bag subscription page from the pet card.
 */
public final class PetCardSubscribeClickListener implements View.OnClickListener {

    public PetCardViewModel owner;

    @Override
    public void onClick(View view) {
        // Reads the static field, which loads the activity class before routing to it
        int src = PoopBagsSubscribeActivity.DEFAULT_INDEX;
        StringBuilder url = new StringBuilder("https://www.garlador.com/app/poopBags/subscribe?src=");
        // The src query is always pet_card, giving ...subscribe?src=pet_card; the index read above
        // is not part of it.
        UrlRouter.openAnimated(view, url.append("pet_card").toString());
    }
}
