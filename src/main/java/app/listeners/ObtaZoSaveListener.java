/*
 * Delegates a save click to ObtaZoEditViewModel.onSave with the clicked view; the view model field
 * must be bound before any click.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.obtaZo.ObtaZoEditViewModel;

public final class ObtaZoSaveListener implements View.OnClickListener {
    public ObtaZoEditViewModel viewModel;

    @Override
    public void onClick(View view) {
        ObtaZoEditViewModel viewModel = this.viewModel;
        viewModel.onSave(view);
    }
}
