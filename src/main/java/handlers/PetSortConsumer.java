package handlers;

import android.view.View;
import android.widget.Toast;

import app.session.UserSession;

import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.pet.AllPetsViewModel;

import io.reactivex.functions.Consumer;

/**
 * Ends the pet sort request of the all-pets screen on the main thread. Kind 0 takes the response:
 * loading stops, and a refused sort (any code but 200) shows the server's message. Kind 1 takes
 * the failure: loading stops and the error is shown.
 */
public final class PetSortConsumer implements Consumer {
    public final AllPetsViewModel viewModel;
    public final View view;
    public final int kind;

    public PetSortConsumer(AllPetsViewModel viewModel, View view, int kind) {
        this.viewModel = viewModel;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.loading.setValue(Boolean.FALSE);
        if (kind == 0) {
            ResponseData response = (ResponseData) obj;
            if (response.getCode() != 200 && response.getMessage() != null) {
                Toast.makeText(view.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UserSession.showErrorToast((Throwable) obj, view.getContext(), 0);
    }
}
