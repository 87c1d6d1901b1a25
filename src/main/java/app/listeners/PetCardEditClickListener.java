/*
 * Opens the pet card edit page for a result under request code 522 and sends the owner's detail,
 * serialized to JSON, as the p parameter. The static field read only loads a class, and its value
 * is unused.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import app.util3.JsonUtils2;

import com.garlador.client.ui.device.card.PetCardViewModel;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;

public final class PetCardEditClickListener implements View.OnClickListener {

    public PetCardViewModel owner;

    @Override
    public void onClick(View view) {
        PetCardViewModel model = owner;
        // Reads the static field, which loads the activity class before routing to it
        int mode = WasteBagSettingActivity.defaultMode;
        String url = "https://www.garlador.com/app/device/pet_card/edit";
        UrlRouter.openForResult(url, "p", JsonUtils2.toJson(model.detail), view, 522);
    }
}
