/*
 * Opens the tarot page for the selected pet and logs the tarot event; without a selected pet
 * nothing happens. Before routing, it stores 1 under guide_tarot_new in DataCache and raises a
 * change notification on the owner. It then sends the pet's full detail as JSON.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.util3.JsonUtils2;

import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.FamilyViewModel;

public final class FamilyTarotClickListener implements View.OnClickListener {
    public FamilyViewModel owner;

    @Override
    public void onClick(View view) {
        FamilyViewModel owner = this.owner;
        if (owner.selectedPet == null) {
            return;
        }

        DataCache cache = DataCache.getInstance();
        cache.putInt("guide_tarot_new", 1);
        owner.notifyChange(389);

        PetDetail detail = owner.selectedPet;
        UrlRouter.openWithParam("https://www.garlador.com/app/tarot", "params",
                JsonUtils2.gson.toJson(detail), view);
        Analytics.logEvent("event_home_tarot");
    }
}
