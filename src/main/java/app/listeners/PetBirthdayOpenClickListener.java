package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.util3.JsonUtils2;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.family.PetBirthdayItemModel;

public final class PetBirthdayOpenClickListener implements View.OnClickListener {

    public PetBirthdayItemModel model;

    @Override
    public void onClick(View v) {
        // Logged on every click, even when the model has no pet.
        Analytics.logEvent("event_home_today_birthday");
        PetEntity pet = model.pet;
        if (pet == null) {
            return;
        }
        // no date set yet: open the date editor first
        if (pet.getBirthday() == null) {
            UrlRouter.openWithParam("https://www.garlador.com/app/pet/edit/date?t=1", "params", JsonUtils2.gson.toJson(model.pet), v);
            return;
        }
        // With a birthday set, a nonzero yearsOld (today is the birthday) opens pet_birthday and zero opens
        // birthday_left. Every route passes the pet as JSON under "params".
        if (model.yearsOld != 0) {
            UrlRouter.openWithParam("https://www.garlador.com/app/main/pet_birthday", "params", JsonUtils2.gson.toJson(model.pet), v);
            return;
        }
        UrlRouter.openWithParam("https://www.garlador.com/app/main/birthday_left", "params", JsonUtils2.gson.toJson(model.pet), v);
    }
}
