/*
 * Finishes a request made from the all-pets view model, chosen by kind: kind 0 inspects a
 * ResponseData reply, and any other kind reports a failure with a toast.
 */
package app.pet.handlers;

import android.view.View;
import android.widget.Toast;

import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.pet.AllPetsViewModel;

import app.dispatch.ErrorHandler;

import io.reactivex.functions.Consumer;

public final class PetDeleteResultConsumer implements Consumer {
    public final int kind;
    public final AllPetsViewModel model;
    public final View view;

    public PetDeleteResultConsumer(AllPetsViewModel viewModel, View view, int kind) {
        this.kind = kind;
        this.model = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ResponseData responseData = (ResponseData) obj;
                AllPetsViewModel viewModel = this.model;
                // Loading is cleared before the code is checked, so the spinner stops on both
                // success and error replies.
                viewModel.loading.setValue(Boolean.FALSE);
                int code = responseData.getCode();
                View view = this.view;
                if (code != 200) {
                    // Any code other than 200 counts as failure and is passed to the shared
                    // response-error display.
                    ErrorHandler.showResponseError(responseData, view.getContext(), 0);
                } else {
                    // Success resets the busy (order changed) flag before showing the confirmation message.
                    viewModel.busy = false;
                    androidx.datastore.preferences.core.AppHelpers.showToast(view, 2132018637, 0);
                }
                return;
            default:
                Throwable th = (Throwable) obj;
                // A thrown error also clears loading; the throwable itself is not shown, only a
                // fixed string resource in a short toast.
                this.model.loading.setValue(Boolean.FALSE);
                Toast.makeText(this.view.getContext(), 2132018503, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
