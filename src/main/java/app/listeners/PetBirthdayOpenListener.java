/*
 * Opens the pet birthday page by URL, passing the view model's pet detail as the params value,
 * serialized with the shared Gson instance; a null detail becomes the JSON text null.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.dialog.PetBirthdayViewModel;
import com.garlador.client.ui.family.PetBirthdayV2Activity;

import app.analytics.UrlRouter;
import app.util3.JsonUtils2;

public final class PetBirthdayOpenListener implements View.OnClickListener {

    public PetBirthdayViewModel viewModel;
    @Override
    public void onClick(View view) {
        PetDetail petDetail = viewModel.petDetail;
        int mode = PetBirthdayV2Activity.DEFAULT_FLAGS;
        String url = "https://www.garlador.com/app/main/pet_birthday";
        UrlRouter.openAnimatedUrl(url, "params",
                JsonUtils2.gson.toJson(petDetail), view);
    }
}
