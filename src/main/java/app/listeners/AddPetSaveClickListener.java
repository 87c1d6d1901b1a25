package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garlador.client.ui.pet.AddPetStepViewModel;
import com.garlador.client.ui.pet.AddPetStepViewModelFactory;
import com.garlador.client.ui.pet.AddPetViewModel;

import app.util3.UnitFormat;

import java.text.ParseException;

/**
 * Save button of the add-pet wizard: first stores the weight typed on step 2 in the pet as the pet
 * edit page does (AddPetStepViewModel.onSave: empty text leaves it unset, unparsable text clears
 * it), then forwards the click to the view model's onSave.
 */
public final class AddPetSaveClickListener implements View.OnClickListener {

    public AddPetViewModel viewModel;

    @Override
    public void onClick(View view) {
        AddPetStepViewModel step = new ViewModelProvider((ComponentActivity) view.getContext(),
                new AddPetStepViewModelFactory()).get(AddPetStepViewModel.class);
        try {
            if (step.weight != null && !step.weight.isEmpty()) {
                viewModel.petDetail.setWeight(UnitFormat.toImperialWeight(step.numberFormat.parse(step.weight).floatValue()));
            }
        } catch (ParseException e) {
            viewModel.petDetail.setWeight(null);
        }
        viewModel.onSave(view);
    }
}
