/*
 * Handles both outcomes of a load started from the toolbar. Mode 0 ignores the list's contents and
 * opens the pet home screen for the view model's pet. Any other mode shows the error. Each path
 * first re-enables the toolbar and clears the loading flag.
 */
package app.family.ui;

import androidx.appcompat.widget.Toolbar;

import app.dispatch.ErrorHandler;

import com.garlador.client.ui.family.PetBirthdayV2ViewModel;
import com.garlador.client.ui.moments.PetHomeActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PetBirthdayToolbarConsumer implements Consumer {
    public final int mode;
    public final PetBirthdayV2ViewModel viewModel;
    public final Toolbar toolbar;

    private void onLoaded(List list) {
        this.toolbar.setEnabled(true);
        this.viewModel.loading.setValue(Boolean.FALSE);
        // The list serves only as a completion signal; the pet that is opened comes from the view
        // model.
        PetHomeActivity.openWithPet(this.toolbar, this.viewModel.pet);
    }

    private void onError(Throwable error) {
        this.toolbar.setEnabled(true);
        this.viewModel.loading.setValue(Boolean.FALSE);
        ErrorHandler.showError(error, this.toolbar.getContext(), 0);
    }

    @Override
    public final void accept(Object value) {
        switch(this.mode) {
            case 0:
                this.onLoaded((List) value);
                break;
            default:
                this.onError((Throwable) value);
        }

    }

    public PetBirthdayToolbarConsumer(PetBirthdayV2ViewModel viewModel, Toolbar toolbar, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.toolbar = toolbar;
    }
}
