/*
 * Forwards each click on an add-pet step's type option to the view model's onBreedTypeSelected,
 * passing the clicked view unchanged.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.pet.AddPetStepViewModel;

public final class AddPetStepPetTypeClickListener implements View.OnClickListener {

    public AddPetStepViewModel viewModel;

    @Override
    public void onClick(View view) {
        AddPetStepViewModel model = viewModel;
        View view2 = view;
        model.onBreedTypeSelected(view2);
    }
}
