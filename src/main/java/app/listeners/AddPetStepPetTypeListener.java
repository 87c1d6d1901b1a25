package app.listeners;

import android.view.View;

import com.garlador.client.ui.pet.AddPetStepViewModel;

/**
 * Pet type options of add-pet step 1 (tags "cat", "dog", "other"): forwards the click to onBreedTypeSelected.
 */
public final class AddPetStepPetTypeListener implements View.OnClickListener {

    public AddPetStepViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onBreedTypeSelected(view);
    }
}
