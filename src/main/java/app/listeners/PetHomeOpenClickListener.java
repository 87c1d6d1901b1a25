/*
 * Opens the pet home screen for the family page's selected pet and logs the pet moment event.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.FamilyViewModel;
import com.garlador.client.ui.moments.PetHomeActivity;

public final class PetHomeOpenClickListener implements View.OnClickListener {

    public FamilyViewModel viewModel;

    @Override
    public void onClick(View view) {
        FamilyViewModel viewModel = this.viewModel;
        View view2 = view;
        PetDetail selectedPet = viewModel.selectedPet;

        // Returns before logging, so the event is counted only when the screen actually opens.
        if (selectedPet == null) {
            return;
        }

        PetHomeActivity.openWithPet(view2, selectedPet);
        Analytics.logEvent("event_home_pet_moment");
    }
}
