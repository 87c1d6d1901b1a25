package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;

import com.garlador.client.ui.pet.AllPetsActivity;
import com.garlador.client.ui.pet.AllPetsViewModel;

/**
 * Opens the pet list page.
 */
public final class AllPetsListClickListener implements View.OnClickListener {
    public AllPetsViewModel owner;

    @Override
    public void onClick(View view) {
        // Reads the static field, which loads the activity class before routing to it
        int spacing = AllPetsActivity.SPACING_SMALL;
        // The query s=1 is fixed; nothing from the owner or the spacing read goes into it.
        String url = "https://www.garlador.com/app/pet/list?s=1";
        UrlRouter.openAnimated(view, url);
    }
}
