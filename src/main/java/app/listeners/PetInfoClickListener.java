/*
 * Opens the pet info editor for the pet held by the pet home view model, passed as is.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.moments.PetHomeViewModel;
import com.garlador.client.ui.pet.PetInfoV2Activity;

public final class PetInfoClickListener implements View.OnClickListener {

    public PetHomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        PetInfoV2Activity.openEdit(view, viewModel.pet);
    }
}
