package app.petdoc;

import androidx.activity.ComponentActivity;

import app.ui.FilterChooseDialog;

import com.garlador.client.ui.pet.popup.PetDocBrandViewModel;

import petcard.LiveDataObserver;

/**
 * Brand chooser of the pet record forms. Choosing a brand opens the product chooser of that brand
 * (brandPopup, built on the first choice and reused).
 */
public final class PetDocBrandPopup extends FilterChooseDialog {
    public BrandPopup brandPopup;

    public PetDocBrandPopup(ComponentActivity activity, PetDocBrandViewModel viewModel) {
        super(activity, viewModel);
        ((PetDocBrandViewModel) this.viewModel).resultLiveData.observe(activity, new LiveDataObserver(this, 6));
    }

    @Override
    public final Class getViewModelClass() {
        return PetDocBrandViewModel.class;
    }

    /**
     * Loads the brands for the view model's current type and category.
     */
    public final void loadData() {
        ((PetDocBrandViewModel) viewModel).subscribeData();
    }

    @Override
    public void dismiss() {
        // The product chooser belongs to this popup and closes with it.
        if (brandPopup != null && brandPopup.isShowing()) {
            brandPopup.dismiss();
        }
        super.dismiss();
    }
}
