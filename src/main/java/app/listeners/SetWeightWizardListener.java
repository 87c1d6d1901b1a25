package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garlador.client.ui.testing.SetWeightViewModel;
import com.garlador.client.ui.testing.SetWeightWizardActivity;

/**
 * Opens the two-ruler wizard (combined weight and my weight) for the view model's pet. The wizard
 * caches both weights, and the set-weight screen derives the pet's weight from them.
 */
public final class SetWeightWizardListener implements View.OnClickListener {

    public SetWeightViewModel viewModel;

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, SetWeightWizardActivity.class);
        // SetWeightViewModel reads petId from its SavedStateHandle as a string.
        intent.putExtra("petId", String.valueOf(viewModel.petId));
        context.startActivity(intent);
    }
}
