package app.petdoc;

import androidx.activity.ComponentActivity;

import app.lost.ChangeObserver;
import app.ui.FilterChooseDialog;

import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.ui.pet.popup.PetColorViewModel;

/**
 * Single-choice fur colour picker on the filter dialog layout. With autoApply a tap on a colour
 * applies it at once; otherwise the apply button follows the selection.
 */
public final class ColorPickerPopup extends FilterChooseDialog {
    public boolean autoApply;

    public ColorPickerPopup(ComponentActivity activity) {
        super(activity, null);
        ((DialogFilterChooseBinding) binding).applyButton.setEnabled(false);
        ((PetColorViewModel) viewModel).resultLiveData.observe(activity, new ChangeObserver(this, 19));
    }

    @Override
    public final Class getViewModelClass() {
        return PetColorViewModel.class;
    }
}
