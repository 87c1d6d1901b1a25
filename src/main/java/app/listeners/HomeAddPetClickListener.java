/*
 * Opens the add-pet screen and then logs "event_home_add_pet", so navigation is started before the
 * analytics event is sent.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;

import com.garlador.client.ui.family.FamilyPetItemModel;
import com.garlador.client.ui.pet.AddPetActivity;

public final class HomeAddPetClickListener implements View.OnClickListener {

    public FamilyPetItemModel familyPetItemModel;

    @Override
    public void onClick(View view) {
        AddPetActivity.open(view);
        Analytics.logEvent("event_home_add_pet");
    }
}
