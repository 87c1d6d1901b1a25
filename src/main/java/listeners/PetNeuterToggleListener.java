package listeners;

import android.view.View;

import com.garlador.client.ui.pet.AddPetStepViewModel;

/**
 * Neutered yes/no options of the pet form: forwards the tapped option (its tag is "true" or
 * "false") to onNeuteredToggle.
 */
public final class PetNeuterToggleListener implements View.OnClickListener {

    public AddPetStepViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onNeuteredToggle(view);
    }
}
