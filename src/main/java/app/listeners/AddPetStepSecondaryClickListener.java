/*
 * Forwards the click and its view to onGenderSelected, the same handler the step's sex options
 * call.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.pet.AddPetStepViewModel;

public final class AddPetStepSecondaryClickListener implements View.OnClickListener {

    public AddPetStepViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onGenderSelected(view);
    }
}
