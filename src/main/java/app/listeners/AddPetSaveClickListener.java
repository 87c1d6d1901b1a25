package app.listeners;

import android.view.View;

import com.garlador.client.ui.pet.AddPetViewModel;

/**
 * Save button of the add-pet wizard: forwards the click to the view model's onSave.
 */
public final class AddPetSaveClickListener implements View.OnClickListener {

    public AddPetViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onSave(view);
    }
}
