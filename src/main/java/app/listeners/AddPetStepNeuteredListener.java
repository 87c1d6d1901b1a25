package app.listeners;

import android.view.View;

import com.garlador.client.ui.pet.AddPetStepViewModel;

/**
 * Neutered yes/no options of add-pet step 3 (tags "true", "false"): forwards the click to onNeuteredToggle.
 */
public final class AddPetStepNeuteredListener implements View.OnClickListener {

    public AddPetStepViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onNeuteredToggle(view);
    }
}
