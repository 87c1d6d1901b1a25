package app.listeners;

import android.view.View;

import com.garlador.client.ui.obtaZo.ObtaZoEditViewModel;

/**
 * Select-all toggle of the family share edit screen: selects every loaded pet, or clears the
 * selection when all were selected. The toggle's text and colour follow allSelected, and the save
 * button follows hasPets (notified only when it flips, as on a row click).
 */
public final class ObtaZoEditClickListener implements View.OnClickListener {

    public ObtaZoEditViewModel viewModel;

    @Override
    public void onClick(View view) {
        ObtaZoEditViewModel viewModel = this.viewModel;
        boolean selectAll = !viewModel.allSelected;
        viewModel.setSelectAll(selectAll);
        viewModel.setAllSelected(selectAll);
        boolean hasAnySelected = !viewModel.getSelectedPets().isEmpty();
        if (viewModel.hasPets != hasAnySelected) {
            viewModel.hasPets = hasAnySelected;
            viewModel.notifyChange(339);
        }
    }
}
