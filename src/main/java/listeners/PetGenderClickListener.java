package listeners;

import android.view.View;

import com.garlador.client.ui.pet.AddPetStepViewModel;

/**
 * Gender options of the pet form: forwards the tapped option (its tag is the value) to
 * onGenderSelected.
 */
public final class PetGenderClickListener implements View.OnClickListener {

    public AddPetStepViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onGenderSelected(view);
    }
}
