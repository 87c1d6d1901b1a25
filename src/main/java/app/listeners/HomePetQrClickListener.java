/*
 * Opens the pet QR page for the bound item's pet data, then logs "event_home_pet_qr". The item
 * model must be set, since its data is read with no null check.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;

import com.garlador.client.ui.family.FamilyPetItemModel;
import com.garlador.client.ui.pet.PetInfoV2Activity;

public final class HomePetQrClickListener implements View.OnClickListener {

    public FamilyPetItemModel familyPetItemModel;

    @Override
    public void onClick(View view) {
        PetInfoV2Activity.openPetQr(view, familyPetItemModel.data);
        Analytics.logEvent("event_home_pet_qr");
    }
}
