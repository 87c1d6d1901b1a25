package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import app.util3.JsonUtils2;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.StayWithMeItemModel;

/**
 * Row click on the stay-with-me page itself. The page is already open, so a tap only leads on
 * while the pet has neither an adoption date nor a birthday: then, as the hint asks, the date
 * editor opens with the pet as JSON under "params". Otherwise the tap is just taken by the row.
 */
public final class StayWithMeNoopClickListener implements View.OnClickListener {

    public StayWithMeItemModel item;

    @Override
    public void onClick(View view) {
        PetDetail pet = item.data;
        if (pet != null && pet.getAdoptionDate() == null && pet.getBirthday() == null) {
            UrlRouter.openWithParam("https://www.garlador.com/app/pet/edit/date?t=2", "params", JsonUtils2.gson.toJson(pet), view);
        }
    }
}
