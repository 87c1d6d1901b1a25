package app.listeners;

import android.view.View;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.AddPetStepViewModel;

public final class PetStatusToggleListener implements View.OnClickListener {

    public AddPetStepViewModel viewModel;

    @Override
    public void onClick(View v) {
        // the clicked view's tag holds "true" or "false"
        boolean checked = Boolean.parseBoolean((String) v.getTag());
        // Acts only when the tag's value differs from the current status, so clicking the current
        // option again notifies nothing. A null deceased flag counts as different.
        if (viewModel.pet != null && !Boolean.valueOf(checked).equals(viewModel.pet.getDeceased())) {
            viewModel.pet.setDeceased(checked);
            viewModel.notifyChange(112);
            // The deceased date is stamped only when switching to true.
            if (checked) {
                long now = System.currentTimeMillis();
                PetEntity pet = viewModel.pet;
                if (pet != null) {
                    pet.setDeceasedDate(now);
                    viewModel.notifyChange(113);
                }
            }
        }
    }
}
