/*
 * Opens the walking page for the selected pet, with its petId in the query and quick set to false
 * through openUrl, then logs the walking event. Without a selected pet the click does nothing and
 * no event is logged.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.family.FamilyViewModel;

public final class FamilyWalkingClickListener implements View.OnClickListener {
    public FamilyViewModel owner;

    @Override
    public void onClick(View view) {
        FamilyViewModel owner = this.owner;
        PetEntity entity = owner.selectedPet;
        if (entity == null) {
            return;
        }

        String url = "https://www.garlador.com/app/walking/index?petId=" + entity.getPetId();
        UrlRouter.openUrl(url, "quick", "false", null);

        Analytics.logEvent("event_home_walking");
    }
}
