package listeners;

import android.view.View;

import com.garlador.client.ui.pet.AddPetStepViewModel;

/**
 * Pet type options of the pet form (cat or dog by tag): forwards the tapped option to
 * onBreedTypeSelected.
 */
public final class PetTypeClickListener implements View.OnClickListener {

    public AddPetStepViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onBreedTypeSelected(view);
    }
}
