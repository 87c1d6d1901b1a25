/*
 * Opens the device list from the family screen. With no selected pet it opens AllDevicesActivity
 * directly. Otherwise it routes to the device page and passes, in the params argument, a
 * one-element JSON list that holds the pet's id.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import app.util3.JsonUtils2;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.device.AllDevicesActivity;
import com.garlador.client.ui.family.FamilyViewModel;

import java.util.Arrays;
import java.util.List;

public final class FamilyDevicesClickListener implements View.OnClickListener {
    public FamilyViewModel owner;

    @Override
    public void onClick(View view) {
        FamilyViewModel owner = this.owner;
        PetEntity entity = owner.selectedPet;
        if (entity == null) {
            AllDevicesActivity.open(view);
            return;
        }
        // Example: a pet id of 42 becomes the list [42], which gson writes as [42].
        List<Long> petIds = Arrays.asList(entity.getPetId());
        // Reads the static field, which loads the activity class before routing to it
        int index = AllDevicesActivity.defaultIndex;
        UrlRouter.openWithParam("https://www.garlador.com/app/device/all", "params",
                JsonUtils2.gson.toJson(petIds), view);
    }
}
