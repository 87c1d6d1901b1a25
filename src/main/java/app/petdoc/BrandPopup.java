package app.petdoc;

import androidx.activity.ComponentActivity;

import app.ui.FilterChooseDialog;

import com.garlador.client.ui.pet.popup.PetDocProductViewModel;

/**
 * Product chooser of one brand, opened from the brand chooser; several products can be chosen.
 */
public final class BrandPopup extends FilterChooseDialog {

    public BrandPopup(ComponentActivity activity, PetDocProductViewModel viewModel) {
        super(activity, viewModel);
        ((PetDocProductViewModel) this.viewModel).multiSelect = true;
    }

    @Override
    public final Class getViewModelClass() {
        return PetDocProductViewModel.class;
    }
}
