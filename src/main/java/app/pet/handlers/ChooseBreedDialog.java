/*
 * Sets up the shared filter-choice dialog for picking a breed: tags wrap in rows, the bottom panel
 * is hidden, and the ChooseBreedViewModel gets a weak reference back to the dialog.
 */
package app.pet.handlers;

import android.view.View;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.ui.pet.ChooseBreedViewModel;

import app.ui.FilterChooseDialog;

import java.lang.ref.WeakReference;

public final class ChooseBreedDialog extends FilterChooseDialog {
    public ChooseBreedDialog(BindEnableActivity activity) {
        super(activity, null);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
        // Flexbox constants: direction 0 lays tags out in a row, justify 0 packs them at the
        // start, and wrap 1 lets them flow onto new lines.
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(0);
        flexboxLayoutManager.setFlexWrap(1);
        ((DialogFilterChooseBinding) this.binding).tagList.setLayoutManager(flexboxLayoutManager);
        ChooseBreedViewModel chooseBreedViewModel = (ChooseBreedViewModel) this.viewModel;
        chooseBreedViewModel.getClass();
        // A WeakReference lets the view model reach the dialog without keeping it from being
        // collected.
        chooseBreedViewModel.dialogRef = new WeakReference(this);
        ((DialogFilterChooseBinding) this.binding).bottomPanel.setVisibility(View.GONE);
    }

    @Override // F4.FilterChooseDialog
    public final Class getViewModelClass() {
        return ChooseBreedViewModel.class;
    }

    /**
     * Setting a different pet type, or the first one, drops the previously selected breed; the
     * selected breed id is cleared and Apply disabled on every call. Example: calling with "dog"
     * twice keeps selectedBreed after the second call but still clears the id.
     */
    public final void setBreedFilter(String petType) {
        ChooseBreedViewModel chooseBreedViewModel = (ChooseBreedViewModel) this.viewModel;
        String currentPetType = chooseBreedViewModel.petType;
        if (currentPetType == null || !currentPetType.equals(petType)) {
            chooseBreedViewModel.selectedBreed = null;
            chooseBreedViewModel.petType = petType;
        }
        ((ChooseBreedViewModel) this.viewModel).setSelectedBreedId(null);
        ((DialogFilterChooseBinding) this.binding).applyButton.setEnabled(false);
    }
}
