/*
 * Logs "event_home_today_adopt" and opens a web page with the pet serialized to JSON as the
 * "params" argument. A pet with neither adoption date nor birthday goes to the date edit page
 * (t=2); any other pet goes to the stay-with-me page.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.util3.JsonUtils2;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.StayWithMeItemModel;

public final class StayWithMeClickListener implements View.OnClickListener {

    public StayWithMeItemModel stayWithMeItemModel;

    @Override
    public void onClick(View view) {
        Analytics.logEvent("event_home_today_adopt");
        // Either date alone is enough to skip the edit page. The event is logged before the
        // branch, so both pages count.
        if (stayWithMeItemModel.data.getAdoptionDate() == null
                && stayWithMeItemModel.data.getBirthday() == null) {
            PetDetail pet = stayWithMeItemModel.data;
            UrlRouter.openWithParam("https://www.garlador.com/app/pet/edit/date?t=2", "params", JsonUtils2.gson.toJson(pet), view);
            return;
        }
        PetDetail pet = stayWithMeItemModel.data;
        UrlRouter.openWithParam("https://www.garlador.com/app/main/stay_with_me", "params", JsonUtils2.gson.toJson(pet), view);
    }
}
