/*
 * Forwards a tap on a neutered option of the add-pet step to onNeuteredToggle.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.pet.AddPetStepViewModel;

public final class AddPetStepNeuteredClickListener implements View.OnClickListener {

    /**
     * Must be assigned before any click, since onClick uses it directly.
     */
    public AddPetStepViewModel viewModel;

    @Override
    public void onClick(View view) {
        (viewModel).onNeuteredToggle(view);
    }
}
