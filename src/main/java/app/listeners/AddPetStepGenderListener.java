package app.listeners;

import android.view.View;

import com.garlador.client.ui.pet.AddPetStepViewModel;

/**
 * Sex options of add-pet step 1 (tags "0", "1", "2"): forwards the click to onGenderSelected.
 */
public final class AddPetStepGenderListener implements View.OnClickListener {

    public AddPetStepViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onGenderSelected(view);
    }
}
